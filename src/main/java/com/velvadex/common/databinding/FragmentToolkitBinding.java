/*
 * The binding for fragment_toolkit exposes only toolkitRv as a public field. The constructor also
 * receives the VIP view and the top background image from the generated subclass. Two static
 * methods inflate the layout into a new binding.
 */
package com.velvadex.common.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentToolkitBinding extends androidx.databinding.ViewDataBinding {

	/**
	 * The subclass passes the views in this parameter order, with zero observable slots.
	 */
	public FragmentToolkitBinding(
		final java.lang.Object bindingComponent,
		final android.view.View root_,
		final int localFieldCount,
			final com.velvadex.common.view.ToolkitBuyVipView layoutVip,
    final androidx.recyclerview.widget.RecyclerView toolkitRv,
    final android.widget.ImageView topBg
	) {
		super(bindingComponent, root_, localFieldCount);
		
			this.toolkitRv = toolkitRv;
	}

	@Deprecated
	@NonNull public static FragmentToolkitBinding inflateWithComponent(
		@NonNull final android.view.LayoutInflater layoutInflater,
		@Nullable final java.lang.Object bindingComponent
	) {
		// Inflates with no parent and attachToParent false, so the caller must attach the root
		// view.
		return (FragmentToolkitBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, com.velvadex.common.R.layout.fragment_toolkit, null, false, bindingComponent);
	}

	@NonNull public static FragmentToolkitBinding inflate(
		@NonNull final android.view.LayoutInflater layoutInflater
	) {
		// Uses the default component set through DataBindingUtil.
		return inflateWithComponent(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@NonNull
  public final androidx.recyclerview.widget.RecyclerView toolkitRv;
}
