/*
 * Observers of the international transfer templates list (FragmentInternationalTransferList), by
 * kind. 0: the saved templates arrived; each becomes a row whose tap offers the list's actions
 * (1 make a transfer, 2 rename, 3 edit, 4 remove), and a template handed over by the services
 * screen with transferType "3" is opened for editing at once. 1: the loading flag, shown through
 * the activity's loading dialog. 2: the load count; reaching mLoadNumber ends the loading.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.local.TextTypeModel;
import am.ardshin.mobile.modern.data.model.template.Template;
import am.ardshin.mobile.modern.data.model.template.TemplateResponse;
import am.ardshin.mobile.modern.data.model.template.TemplateSetRequest;
import am.ardshin.mobile.modern.ui.fragment.services.international.FragmentInternationalTransferList;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The kind is fixed at construction and picks the branch in invoke. The cast of value must match
 * what the LiveData observed for that kind delivers.
 */
public final class ListObserver implements Function1<Object, Unit> {
    public final FragmentInternationalTransferList fragment;
    public final int kind;

    public ListObserver(FragmentInternationalTransferList fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                onTemplates((TemplateResponse) value);
                break;
            case 1:
                ((LoadingDialogHost) fragment.requireActivity()).show(Boolean.TRUE.equals(value), fragment.getString(R.string.a_loading));
                break;
            default:
                // Kind 2 and every kind other than 0 and 1 land here. Loading is switched off only
                // when the count equals mLoadNumber exactly, so a count that passes it without
                // matching leaves the flag as it is.
                if (value != null && value.equals(fragment.getMLoadNumber())) {
                    fragment.getViewModel().isLoading().setValue(false);
                }
        }
        return Unit.INSTANCE;
    }

    private void onTemplates(TemplateResponse response) {
        // Every templates answer adds one to the load count first, even when the view is gone, so
        // the count watched by the default branch still rises. A null count is treated as 0, so
        // the first answer sets it to 1.
        MainThreadLiveData<Integer> loadCount = fragment.getMLoadCount();
        Integer count = loadCount.getValue();
        loadCount.setValue(count == null ? 1 : count + 1);
        // If binding is null, no rows are built and the handed-over template below is kept for a
        // later answer.
        if (fragment.binding == null) {
            return;
        }
        // Old rows are removed first, so a repeat answer replaces the list instead of adding to
        // it.
        fragment.binding.rcvItems.removeAllViews();
        // A null response or a null template list gives zero rows.
        ArrayList<Template> templates = response == null || response.getTemplates() == null ? new ArrayList<>() : response.getTemplates();
        LayoutInflater inflater = LayoutInflater.from(fragment.requireContext());
        for (int i = 0; i < templates.size(); i++) {
            Template template = templates.get(i);
            // A copy of i is captured by the click lambda, so each row records its own index as
            // selectedPosition.
            int position = i;
            View row = inflater.inflate(R.layout.item_menu_row, fragment.binding.rcvItems, false);
            row.findViewById(R.id.iv_menu_icon).setVisibility(View.GONE);
            ((TextView) row.findViewById(R.id.tv_menu_title)).setText(template.getTemplid());
            row.setOnClickListener(v -> {
                fragment.selectedTemplate = template;
                fragment.selectedPosition = position;
                showActions(template);
            });
            fragment.binding.rcvItems.addView(row);
        }
        // The handed-over template is cleared before use, so only the first answer that finds the
        // view acts on it. With a transferType other than "3" it is dropped without being opened.
        Template handedOver = fragment.template;
        if (handedOver != null) {
            fragment.template = null;
            if ("3".equals(fragment.transferType)) {
                fragment.openTransferInfo(handedOver);
            }
        }
    }

    private void showActions(Template template) {
        TextTypeAdapter adapter = new TextTypeAdapter(fragment.requireContext(), fragment.actionItems, false);
        fragment.loadCountHandler = adapter;
        adapter.listener = model -> {
            onAction(model, template);
            return kotlin.Unit.INSTANCE;
        };
        // The dialog is kept in listAdapter so that onAction can dismiss it before running the
        // chosen action.
        fragment.listAdapter = new DialogBuilder(fragment.requireContext()).build(adapter);
        fragment.listAdapter.show();
    }

    private void onAction(TextTypeModel model, Template template) {
        if (fragment.listAdapter != null) {
            fragment.listAdapter.dismiss();
        }
        String id = model.getId();
        // Ids 1 and 3 both open the template's transfer screen. Any id other than 1 to 4 only
        // closes the dialog.
        if ("1".equals(id) || "3".equals(id)) {
            fragment.openTransferInfo(template);
        } else if ("2".equals(id)) {
            AlertDialogBuilder builder = new AlertDialogBuilder(fragment.requireContext());
            builder.setTitle(R.string.template);
            builder.setMessage(R.string.template_message);
            builder.setText(template.getTemplid());
            // A new name may not contain these characters. On save, the template's name is changed
            // in place before the request is built from it.
            builder.setForbiddenChars("<>@#%");
            builder.setOnSave(name -> {
                template.setTemplid(name);
                save(new TemplateSetRequest().fromTemplate(template));
                return Unit.INSTANCE;
            });
            fragment.bankInfoHandler = builder.show();
        } else if ("4".equals(id)) {
            TemplateSetRequest request = new TemplateSetRequest();
            request.setId(template.getId());
            // A delete is sent as a set request that carries only the template id and a delete
            // flag of "2".
            request.setDeleteTemplate("2");
            save(request);
        }
    }

    private void save(TemplateSetRequest request) {
        // observeTemplates runs when the save answer arrives. The observer is tied to the view's
        // lifecycle, so no answer is delivered after the view is destroyed.
        TemplateRepository.saveTemplate(request).observe(fragment.getViewLifecycleOwner(), response -> fragment.observeTemplates());
    }
}
