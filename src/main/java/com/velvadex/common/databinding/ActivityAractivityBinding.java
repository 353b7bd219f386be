package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.velvadex.common.R;

/**
 * Abstract binding for R.layout.activity_aractivity; ActivityAractivityBindingImpl supplies the
 * binding logic.
 */
public abstract class ActivityAractivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUndo;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  protected ActivityAractivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUndo, FragmentContainerView fragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUndo = btnUndo;
    this.fragmentContainerView = fragmentContainerView;
  }

  @NonNull
  public static ActivityAractivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent set in DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityAractivityBinding>inflateInternal(inflater, R.layout.activity_aractivity, null, false, component);
  }
}
