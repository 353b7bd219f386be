/*
 * Hand-written view binding for child_item_layout, a ConstraintLayout root holding a check box and
 * name and size text views. Both inflate methods inflate the layout and pass the root to bind,
 * which looks up each child by id and builds the holder. If any view cannot be found, bind throws
 * instead of returning a partial holder.
 */
package com.velvadex.common.databinding;

import app.ui.home.SdkLogger;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velvadex.common.R;

public final class ChildItemLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView sizeText;

    public ChildItemLayoutBinding(@NonNull ConstraintLayout rootLayout, @NonNull CheckBox checkBox,
                                   @NonNull TextView nameText, @NonNull TextView sizeText) {
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.nameText = nameText;
        this.sizeText = sizeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ChildItemLayoutBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still resolves layout params against the parent;
        // adding the view is left to the explicit step below.
        View root = inflater.inflate(R.layout.child_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ChildItemLayoutBinding.bind(root);
    }

    @NonNull
    public static ChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against any container.
        return ChildItemLayoutBinding.inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ChildItemLayoutBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block, so after a break it still names the lookup
        // that failed.
        int id;
        missingId:
        {
            id = R.id.cb_item;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_item_size;
            TextView sizeText = rootView.findViewById(id);
            if (sizeText == null) {
                break missingId;
            }

            // The root is cast directly, so a root of any other view type throws
            // ClassCastException here.
            return new ChildItemLayoutBinding((ConstraintLayout) rootView, checkBox, nameText, sizeText
            );
        }
        // The failed numeric id is turned into its resource name and appended to the exception
        // message, so the message names the view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(SdkLogger.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
