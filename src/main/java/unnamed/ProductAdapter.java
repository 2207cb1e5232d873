/*
 * Shows a list of Product entries in a recycler adapter. onCreateViewHolder inflates the item
 * layout and stores its details layout, header layout and name view in a ProductViewHolder.
 * onBindViewHolder sets the name and adds one inflated row per InfoDetail to the header and
 * details layouts, formatting amount-currency values through XMap. Taps on the header and details
 * sections go to ProductRowClickListener with codes 0 and 1.
 */
package unnamed;

import am.ardshin.mobile.modern.R;
import am.ardshin.mobile.modern.data.model.getcredit.Product;
import am.ardshin.mobile.modern.data.model.transactions.InfoDetail;
import am.ardshin.mobile.modern.util.XMap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.text.StringsKt;

public final class ProductAdapter extends RecyclerAdapterBase
{
	public final Context context;

	/**
	 * Raw list whose elements are cast to Product on bind; any other element type fails with
	 * ClassCastException.
	 */
	public final ArrayList products;
	public ProductClickListener listener;
	public final XMap currencyFormatter;

	public ProductAdapter(ArrayList products, Context context)
	{
		super();
		this.context = context;
		this.products = products;
		this.currencyFormatter = new XMap();
	}

	@Override
	public final int getItemCount()
	{
		return this.products.size();
	}

	@Override
	public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View itemView = LayoutInflater.from(context).inflate(R.layout.item_product, parent, false);
		// requireNonNull makes a failed inflate throw NullPointerException here.
		ProductViewHolder productViewHolder = new ProductViewHolder(Objects.requireNonNull(itemView));
		View productDetailsLayout = itemView.findViewById(R.id.product_details_layout);
		productViewHolder.detailsLayout = (LinearLayout) productDetailsLayout;
		View productHeaderLayout = itemView.findViewById(R.id.product_header_layout);
		productViewHolder.headerLayout = (LinearLayout) productHeaderLayout;
		View productInfoLayout = itemView.findViewById(R.id.product_info_layout);
		LinearLayout productInfo = (LinearLayout) productInfoLayout;
		View productNamePositionTv = itemView.findViewById(R.id.product_name_position_tv);
		productViewHolder.nameView = (TextView) productNamePositionTv;
		View productIconRightIv = itemView.findViewById(R.id.product_icon_right_iv);
		ImageView productIconRight = (ImageView) productIconRightIv;
		return productViewHolder;
	}

	@Override
	public final void onBindViewHolder(ViewHolderBase holder, int position)
	{
		ProductViewHolder productViewHolder = (ProductViewHolder) holder;
		LinearLayout detailsLayout = productViewHolder.detailsLayout;
		LinearLayout headerLayout = productViewHolder.headerLayout;
		// position indexes the list directly, so it must be below getItemCount.
		Object next = this.products.get(position);
		Product product = (Product) next;
		TextView textView = productViewHolder.nameView;
		String name = product.getName();
		textView.setText(name);
		// A null header list or a null details list adds no rows for that section.
		headerLayout.removeAllViews();
		if (product.getHeader() != null)
		{
			Iterator itera = product.getHeader().iterator();
			while (itera.hasNext())
			{
				Object next2 = itera.next();
				InfoDetail detail = (InfoDetail) next2;
				// Each row is inflated without a parent and attached by addView, one per detail,
				// in list order.
				View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_product_2, null, false);
				TextView titleView = (TextView) itemView.findViewById(R.id.product_name_position_tv);
				String label;
				String trimmedLabel;
				label = detail.getLabel();
				// Header labels are trimmed, and a null label shows as an empty string; detail
				// labels further down are set as given.
				if (label != null)
				{
					trimmedLabel = StringsKt.trim(label).toString();
				}
				else
				{
					trimmedLabel = "";
				}
				titleView.setText(trimmedLabel);
				TextView valueView = (TextView) itemView.findViewById(R.id.value_view);
				if ((detail.getValue() != null) && StringsKt.contains(detail.getValue(), "#", false))
				{
					// value carries "amount#currency"
					List list = StringsKt.split(detail.getValue(), new String[]{"#"}, false, 0);
					Object object = list.get(0);
					XMap currInfo = this.currencyFormatter;
					// The second piece is the currency code passed to XMap to look up a symbol;
					// for "1500#AMD" the text becomes "1500 " followed by that symbol.
					Object object2 = list.get(1);
					String currency = currInfo.getCurrencySymbol(this.context, (String) object2);
					valueView.setText(object + " " + currency);
				}
				else
				{
					// Values without "#", and null values, are shown as they are.
					valueView.setText(detail.getValue());
				}
				headerLayout.addView(itemView);
			}
		}
		detailsLayout.removeAllViews();
		if (product.getDetails() != null)
		{
			Iterator itera2 = product.getDetails().iterator();
			while (itera2.hasNext())
			{
				Object next3 = itera2.next();
				InfoDetail detail2 = (InfoDetail) next3;
				LayoutInflater layoutInflater = LayoutInflater.from(this.context);
				View itemView2 = layoutInflater.inflate(R.layout.item_product_2, null, false);
				TextView titleView2 = (TextView) itemView2.findViewById(R.id.product_name_position_tv);
				titleView2.setText(detail2.getLabel());
				TextView valueView2 = (TextView) itemView2.findViewById(R.id.value_view);
				if ((detail2.getValue() != null) && StringsKt.contains(detail2.getValue(), "#", false))
				{
					List list = StringsKt.split(detail2.getValue(), new String[]{"#"}, false, 0);
					Object object = list.get(0);
					XMap currInfo = this.currencyFormatter;
					Object object2 = list.get(1);
					String currency = currInfo.getCurrencySymbol(this.context, (String) object2);
					valueView2.setText(object + " " + currency);
				}
				else
				{
					valueView2.setText(detail2.getValue());
				}
				detailsLayout.addView(itemView2);
			}
		}
		// The listener codes tell the sections apart: 0 for the header and 1 for the details.
		headerLayout.setOnClickListener(new ProductRowClickListener(this, product, 0));
		detailsLayout.setOnClickListener(new ProductRowClickListener(this, product, 1));
		productViewHolder.setIsRecyclable(true);
	}

	@Override
	public final long getItemId(int position)
	{
		// Item ids are positions, so an item's id changes when the item moves.
		return position;
	}
}
