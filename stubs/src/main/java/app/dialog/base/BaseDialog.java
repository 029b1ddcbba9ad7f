// Stand-in for the popup-dialog library's base dialog: inflates the layout through data binding into the request's Dialog.
package app.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.request.RequestPolicy;

public abstract class BaseDialog {
    public final RequestPolicy requestPolicy;
    public final Context context;
    public final Dialog dialog;
    public final ViewDataBinding binding;

    protected BaseDialog(RequestPolicy requestPolicy, Integer layoutId) {
        this.requestPolicy = requestPolicy;
        this.context = requestPolicy.context;
        this.dialog = requestPolicy.dialog;
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
        dialog.setContentView(binding.getRoot());
    }
}
