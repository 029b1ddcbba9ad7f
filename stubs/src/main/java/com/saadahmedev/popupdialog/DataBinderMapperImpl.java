// Stand-in for the popup-dialog library's data-binding mapper: layout id -> binding class for the layouts the app holds.
package com.saadahmedev.popupdialog;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialog.binding.DialogIconContentBinding;
import app.dialog.binding.LottieDialogBinding;
import com.kl.bestklguessing.R;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A null tag ends in the invalid-tag exception below, where generated mappers first throw
        // a RuntimeException saying the view must have a tag.
        Object tag = view.getTag();
        if (layoutId == R.layout.standard_dialog) {
            if ("layout/standard_dialog_0".equals(tag)) return new DialogIconContentBinding(view);
            throw new IllegalArgumentException("The tag for standard_dialog is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.lottie_dialog) {
            if ("layout/lottie_dialog_0".equals(tag)) return new LottieDialogBinding(view);
            throw new IllegalArgumentException("The tag for lottie_dialog is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/standard_dialog_0".equals(tag)) return R.layout.standard_dialog;
        if ("layout/lottie_dialog_0".equals(tag)) return R.layout.lottie_dialog;
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Always null here, where generated mappers return the BR field's name.
        return null;
    }
}
