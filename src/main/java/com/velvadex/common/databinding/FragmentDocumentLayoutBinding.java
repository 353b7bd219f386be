/*
 * Declares the data-binding class for fragment_document_layout, a file list screen with a sort
 * checkbox, a search field, an empty-state image, a RecyclerView and a count text. The constructor
 * takes seven views in a fixed order, and callers reach the views through the five public fields.
 * inflate builds an unattached instance through ViewDataBinding.inflateInternal and falls back to
 * the default binding component.
 */
package com.velvadex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.common.R;

public abstract class FragmentDocumentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSort;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TextView tvCount;

  /**
   * The argument order must match the concrete subclass's call, which passes views by slot index;
   * reordering these parameters would mis-cast them.
   */
  public FragmentDocumentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSort, EditText etSearch, ImageView ivDir, ImageView ivEmpty, RecyclerView rvFiles,
      TextView tvCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSort = cbSort;
    this.etSearch = etSearch;
    this.ivEmpty = ivEmpty;
    this.rvFiles = rvFiles;
    this.tvCount = tvCount;
  }

  @NonNull
  public static FragmentDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<FragmentDocumentLayoutBinding>inflateInternal(inflater, R.layout.fragment_document_layout, null, false, component);
  }
}
