/*
 * Keeps the state of a services page built from saved templates. getTemplates requests them
 * through a static TemplateRepository helper, passing the injected repository. The class holds the
 * raw template list, the grouped sections, a filtered view of those sections and the selected page
 * id, which starts as "mall".
 */
package am.ardshin.mobile.modern.ui.vm.service;

import androidx.lifecycle.LiveData;
import am.ardshin.mobile.modern.data.model.template.Template;
import am.ardshin.mobile.modern.data.model.template.TemplateResponse;

import java.util.ArrayList;

import unnamed.BaseViewModel;
import unnamed.TemplateGroup;
import unnamed.TemplateRepository;

public final class ServicesViewModel extends BaseViewModel {
    private ArrayList<TemplateGroup> filteredTemplateGroups = new ArrayList<>();
    private String selectedPageId = "mall";
    /**
     * templates and templateGroups are final and returned directly, so callers fill and clear them
     * in place, while filteredTemplateGroups can be swapped whole through its setter.
     */
    private final ArrayList<Template> templates = new ArrayList<>();
    private final TemplateRepository templatesRepo;
    private final ArrayList<TemplateGroup> templateGroups = new ArrayList<>();

    public ServicesViewModel(TemplateRepository templateRepository) {
        this.templatesRepo = templateRepository;
    }

    public final ArrayList<TemplateGroup> getFilteredTemplateGroups() {
        return this.filteredTemplateGroups;
    }

    public final String getSelectedPageId() {
        return this.selectedPageId;
    }

    public final ArrayList<TemplateGroup> getTemplateGroups() {
        return this.templateGroups;
    }

    public final LiveData<TemplateResponse> getTemplates() {
        // Passes the injected repository together with null and 3 to the static helper and returns
        // its result unchanged.
        return TemplateRepository.getTemplates$default(this.templatesRepo, null, 3);
    }

    public final ArrayList<Template> getTemplateList() {
        return this.templates;
    }

    public final void setFilteredTemplateGroups(ArrayList<TemplateGroup> filteredTemplateGroups) {
        this.filteredTemplateGroups = filteredTemplateGroups;
    }
}
