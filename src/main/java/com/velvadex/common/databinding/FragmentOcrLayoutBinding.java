/*
 * The binding for fragment_ocr_layout exposes five of that layout's views to callers. Its
 * constructor receives every view from the generated subclass but keeps only five as public
 * fields. Two static methods inflate the layout into a new binding.
 */
package com.velvadex.common.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentOcrLayoutBinding extends androidx.databinding.ViewDataBinding {

	/**
	 * The parameters arrive in the order in which the subclass passes its bindings array entries,
	 * and localFieldCount is the number of observable slots; the subclass passes zero.
	 */
	public FragmentOcrLayoutBinding(
		final java.lang.Object bindingComponent,
		final android.view.View root_,
		final int localFieldCount,
			final android.widget.ImageView ivPdfBg,
    final android.widget.ImageView ivWordBg,
    final androidx.constraintlayout.widget.ConstraintLayout layoutCard,
    final androidx.constraintlayout.widget.ConstraintLayout layoutExcel,
    final androidx.constraintlayout.widget.ConstraintLayout layoutPdf,
    final com.velvadex.common.view.BuyVipView layoutVip,
    final androidx.constraintlayout.widget.ConstraintLayout layoutWord,
    final com.velvadex.common.view.MyRecyclerView moreFunctionRv,
    final android.widget.TextView tvCardSubtitle,
    final android.widget.TextView tvCardTitle,
    final android.widget.TextView tvExcelSubtitle,
    final android.widget.TextView tvExcelTitle,
    final android.widget.TextView tvMore,
    final android.widget.TextView tvPdfTitle,
    final android.widget.TextView tvTitle,
    final android.widget.TextView tvWordTitle
	) {
		super(bindingComponent, root_, localFieldCount);
		
			this.layoutWord = layoutWord;
			this.layoutPdf = layoutPdf;
			this.layoutExcel = layoutExcel;
			this.layoutCard = layoutCard;
			this.moreFunctionRv = moreFunctionRv;
	}

	/**
	 * Inflates with no parent and attachToParent false, so the caller must attach the root view;
	 * bindingComponent may be null.
	 */
	@Deprecated
	@NonNull public static FragmentOcrLayoutBinding inflateWithComponent(
		@NonNull final android.view.LayoutInflater layoutInflater,
		@Nullable final java.lang.Object bindingComponent
	) {
		return (FragmentOcrLayoutBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.velvadex.common.R.layout.fragment_ocr_layout, null, false, bindingComponent);
	}

	/**
	 * Uses the default component set through DataBindingUtil.
	 */
	@NonNull public static FragmentOcrLayoutBinding inflate(
		@NonNull final android.view.LayoutInflater layoutInflater
	) {
		return inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutWord;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutPdf;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutExcel;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutCard;
  @NonNull
  public final com.velvadex.common.view.MyRecyclerView moreFunctionRv;
}
