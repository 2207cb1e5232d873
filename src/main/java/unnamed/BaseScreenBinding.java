/*
 * Abstract binding that holds direct references to the views of a screen. The screen has a title,
 * five rows, two submit buttons, a message, a header, a footer, five images and four labels. A
 * subclass finds the views and passes them through the single constructor, which stores them in
 * final fields so callers read views without lookups. Nothing here binds data: the class only
 * keeps references and hands the root view to g25.
 */
package unnamed;

import unnamed.g25;
import am.ardshin.mobile.modern.ui.view.XSubmitButton;

import am.ardshin.mobile.modern.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class BaseScreenBinding extends g25 {

	public static final int NO_FLAGS;
	public final TextView titleText;
	/**
	 * The five row groups each consist of a row container, a content layout inside it and an icon.
	 */
	public final LinearLayout firstRow;
	public final LinearLayout firstRowContent;
	public final ImageView firstRowIcon;
	public final LinearLayout secondRow;
	public final LinearLayout secondRowContent;
	public final ImageView secondRowIcon;
	public final LinearLayout thirdRow;
	public final LinearLayout thirdRowContent;
	public final ImageView thirdRowIcon;
	public final LinearLayout fourthRow;
	public final LinearLayout fourthRowContent;
	public final ImageView fourthRowIcon;
	public final LinearLayout fifthRow;
	public final LinearLayout fifthRowContent;
	public final ImageView fifthRowIcon;
	/**
	 * Footer actions: two submit buttons grouped in buttonsLayout, with messageText shown
	 * alongside.
	 */
	public final XSubmitButton submitButton;
	public final TextView messageText;
	public final LinearLayout buttonsLayout;
	public final XSubmitButton secondSubmitButton;
	/**
	 * Header parts: an icon and a divider inside headerLayout, with footerLayout closing the
	 * screen.
	 */
	public final ImageView headerIcon;
	public final View divider;
	public final RelativeLayout headerLayout;
	public final LinearLayout footerLayout;
	/**
	 * Five images and four labels, each handed in separately from the row groups.
	 */
	public final ImageView firstImage;
	public final ImageView secondImage;
	public final ImageView thirdImage;
	public final ImageView fourthImage;
	public final ImageView fifthImage;
	public final TextView firstLabel;
	public final TextView secondLabel;
	public final TextView thirdLabel;
	public final TextView fourthLabel;
	/**
	 * The same views under the names FragmentTransferSuccess reads: ten rows (an outer row and the
	 * clickable row inside it for each action), the row icons and their round backgrounds, the
	 * status icon, the two buttons and the texts.
	 */
	public final TextView titleView;
	public final LinearLayout sixthRow;
	public final LinearLayout seventhRow;
	public final LinearLayout eighthRow;
	public final LinearLayout ninthRow;
	public final LinearLayout tenthRow;
	public final ImageView firstIcon;
	public final ImageView secondIcon;
	public final ImageView thirdIcon;
	public final ImageView fourthIcon;
	public final ImageView fifthIcon;
	public final ImageView closeIcon;
	public final ImageView leadingIcon;
	public final ImageView trailingIcon;
	public final ImageView statusIcon;
	public final ImageView badgeIcon;
	public final ImageView arrowIcon;
	public final XSubmitButton primaryButton;
	public final XSubmitButton secondaryButton;
	public final LinearLayout contentLayout;
	public final TextView hintText;
	public final TextView subtitleView;
	public final TextView footnoteText;
	public final TextView captionText;
	public final TextView valueText;

	static {
		NO_FLAGS = 0;
	}

	/**
	 * Every view argument is stored in the field of the same role. The argument order is the
	 * contract with subclasses that cast their found views into it, so reordering parameters of
	 * the same type would silently swap views.
	 */
	public BaseScreenBinding(View view, TextView titleText, LinearLayout firstRow, LinearLayout firstRowContent, ImageView firstRowIcon, LinearLayout secondRow, LinearLayout secondRowContent, ImageView secondRowIcon, LinearLayout thirdRow, LinearLayout thirdRowContent, ImageView thirdRowIcon, LinearLayout fourthRow, LinearLayout fourthRowContent, ImageView fourthRowIcon, LinearLayout fifthRow, LinearLayout fifthRowContent, ImageView fifthRowIcon, XSubmitButton submitButton, TextView extraText, TextView messageText, LinearLayout buttonsLayout, XSubmitButton secondSubmitButton, ImageView headerIcon, View divider, RelativeLayout headerLayout, LinearLayout footerLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
		// The superclass receives 0, the root view and null, the same values ListBinding passes.
		super(0, view, null);
		this.titleText = titleText;
		this.firstRow = firstRow;
		this.firstRowContent = firstRowContent;
		this.firstRowIcon = firstRowIcon;
		this.secondRow = secondRow;
		this.secondRowContent = secondRowContent;
		this.secondRowIcon = secondRowIcon;
		this.thirdRow = thirdRow;
		this.thirdRowContent = thirdRowContent;
		this.thirdRowIcon = thirdRowIcon;
		this.fourthRow = fourthRow;
		this.fourthRowContent = fourthRowContent;
		this.fourthRowIcon = fourthRowIcon;
		this.fifthRow = fifthRow;
		this.fifthRowContent = fifthRowContent;
		this.fifthRowIcon = fifthRowIcon;
		this.submitButton = submitButton;
		this.messageText = messageText;
		this.buttonsLayout = buttonsLayout;
		this.secondSubmitButton = secondSubmitButton;
		this.headerIcon = headerIcon;
		this.divider = divider;
		this.headerLayout = headerLayout;
		this.footerLayout = footerLayout;
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.thirdImage = thirdImage;
		this.fourthImage = fourthImage;
		this.fifthImage = fifthImage;
		this.firstLabel = firstLabel;
		this.secondLabel = secondLabel;
		this.thirdLabel = thirdLabel;
		this.fourthLabel = fourthLabel;
		this.titleView = titleText;
		this.sixthRow = firstRowContent;
		this.seventhRow = secondRowContent;
		this.eighthRow = thirdRowContent;
		this.ninthRow = fourthRowContent;
		this.tenthRow = fifthRowContent;
		this.firstIcon = firstRowIcon;
		this.secondIcon = secondRowIcon;
		this.thirdIcon = thirdRowIcon;
		this.fourthIcon = fourthRowIcon;
		this.fifthIcon = fifthRowIcon;
		this.closeIcon = headerIcon;
		this.leadingIcon = firstImage;
		this.trailingIcon = secondImage;
		this.statusIcon = thirdImage;
		this.badgeIcon = fourthImage;
		this.arrowIcon = fifthImage;
		this.primaryButton = submitButton;
		this.secondaryButton = secondSubmitButton;
		this.contentLayout = buttonsLayout;
		this.hintText = messageText;
		this.subtitleView = firstLabel;
		this.footnoteText = secondLabel;
		this.captionText = thirdLabel;
		this.valueText = fourthLabel;
	}

	/** Inflates fragment_transfer_success, whose binding DataBinderMapperImpl makes (FragmentTransferSuccessBinding). */
	public static BaseScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		return g25.c(inflater, R.layout.fragment_transfer_success, parent, attachToParent, null);
	}
}
