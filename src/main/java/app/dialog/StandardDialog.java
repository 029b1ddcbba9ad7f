/*
 * Builds a standard icon, heading and description dialog on top of BaseDialog. Callers set the
 * optional public fields and then call build. build checks the required text, writes a default
 * into each unset style field, and applies fonts, text sizes and an optional icon tint to the
 * inherited binding. It then hands the dialog, listener and a DialogContent to that binding.
 * Defaults are written back into the fields, so a later build call reuses them rather than
 * recomputing.
 */
package app.dialog;

import com.kl.bestklguessing.R;

import app.exception.UnsupportedTypeException;

import app.color.ColorHelper;

import app.font.FontHelper;

import app.request.RequestPolicy;

import app.dialog.base.BaseDialog;
import app.dialog.binding.DialogContentBaseBinding;

import app.content.DialogContent;

import app.listener.DialogActionListener;

import android.graphics.PorterDuff;
import android.graphics.Typeface;

public final class StandardDialog extends BaseDialog {

    /**
     * Every field starts null; build replaces each null with a default except heading, description
     * and iconResId, which are required, and iconColor, which stays optional.
     */
    public Float paddingBottom;
    public Float paddingEnd;
    public String heading;
    public String description;
    public String negativeButtonText;
    public String positiveButtonText;
    /**
     * These four hold resolved color values, since their defaults come already resolved from
     * ColorHelper.getColor, unlike iconColor.
     */
    public Integer headingColor;
    public Integer descriptionColor;
    public Integer buttonColor;
    public Integer buttonTextColor;
    public Float headingTextSize;
    public Float descriptionTextSize;
    /**
     * Required: build throws if it is still null, but only after the style defaults have been
     * written.
     */
    public Integer iconResId;
    public Float buttonTextSize;
    /**
     * Treated as a color resource id and resolved through ColorHelper.getColor when tinting; when
     * null, the icon keeps its own colors.
     */
    public Integer iconColor;
    public Typeface headingTypeface;
    public Typeface buttonTypeface;
    public Typeface descriptionTypeface;
    public Float marginTop;
    public Float marginBottom;
    public Float marginStart;
    public Float marginEnd;
    public Float paddingTop;
    public Float paddingStart;

    public StandardDialog(RequestPolicy requestPolicy, Integer layoutId) {
        super(requestPolicy, layoutId);
    }

    /**
     * Must run after the binding, context and dialog inherited from BaseDialog exist. Every failed
     * check throws UnsupportedTypeException with code 6. Fonts and sizes go by role: subtitleView
     * and titleView take the description style, footerView the heading style, and bodyView the
     * button style.
     */
    public final RequestPolicy build(final DialogActionListener dialogListener) {
        // heading and description are checked before any field is touched, so a failure here
        // leaves the dialog unchanged.
        if (heading == null) throw new UnsupportedTypeException("Standard dialog heading is null", 6);
        if (description == null) throw new UnsupportedTypeException("Standard dialog description is null", 6);

            // Each line only fills a null and keeps any value the caller set; button labels
            // default to "Submit" and "Cancel".
            positiveButtonText = positiveButtonText != null ? positiveButtonText : "Submit";
            negativeButtonText = negativeButtonText != null ? negativeButtonText : "Cancel";
            headingColor = headingColor != null ? headingColor : ColorHelper.getColor(context, R.color.white);
            descriptionColor = descriptionColor != null ? descriptionColor : ColorHelper.getColor(context, R.color.white);
            buttonColor = buttonColor != null ? buttonColor : ColorHelper.getColor(context, R.color.white);
            buttonTextColor = buttonTextColor != null ? buttonTextColor : ColorHelper.getColor(context, R.color.black);
            headingTypeface = headingTypeface != null ? headingTypeface : FontHelper.getFont(R.font.karla_bold_font, context);
            buttonTypeface = buttonTypeface != null ? buttonTypeface : FontHelper.getFont(R.font.karla_medium_font, context);
            descriptionTypeface = descriptionTypeface != null ? descriptionTypeface : FontHelper.getFont(R.font.karla_regular_font, context);
            // The numbers are passed straight to the views' setTextSize calls below.
            headingTextSize = headingTextSize != null ? headingTextSize : 17f;
            buttonTextSize = buttonTextSize != null ? buttonTextSize : 15f;
            descriptionTextSize = descriptionTextSize != null ? descriptionTextSize : 16f;

            //spacing
            marginTop = marginTop != null ? marginTop : context.getResources().getDimension(R.dimen.space_16dp);
            // getDimension returns the space_16dp resource already converted to pixels as a float.
            marginBottom = marginBottom != null ? marginBottom : context.getResources().getDimension(R.dimen.space_16dp);
            marginStart = marginStart != null ? marginStart : context.getResources().getDimension(R.dimen.space_16dp);
            marginEnd = marginEnd != null ? marginEnd : context.getResources().getDimension(R.dimen.space_16dp);
            paddingTop = paddingTop != null ? paddingTop : context.getResources().getDimension(R.dimen.space_16dp);
            paddingBottom = paddingBottom != null ? paddingBottom : context.getResources().getDimension(R.dimen.space_16dp);
            paddingStart = paddingStart != null ? paddingStart : context.getResources().getDimension(R.dimen.space_16dp);
            paddingEnd = paddingEnd != null ? paddingEnd : context.getResources().getDimension(R.dimen.space_16dp);

            // Unlike the earlier checks, this one runs after all defaults have been assigned, so
            // the fields stay filled even if it throws.
            if (iconResId == null) throw new UnsupportedTypeException("Standard popup dialog icon cannot be null.", 6);

            // SRC_IN keeps the icon's alpha shape and replaces all of its colors with the single
            // tint.
            if (iconColor != null) {
                ((DialogContentBaseBinding) binding).iconView.setColorFilter(ColorHelper.getColor(context, iconColor), PorterDuff.Mode.SRC_IN);
            }

            ((DialogContentBaseBinding) binding).subtitleView.setTypeface(descriptionTypeface);
            ((DialogContentBaseBinding) binding).titleView.setTypeface(descriptionTypeface);
            ((DialogContentBaseBinding) binding).footerView.setTypeface(headingTypeface);
            ((DialogContentBaseBinding) binding).bodyView.setTypeface(buttonTypeface);

            ((DialogContentBaseBinding) binding).subtitleView.setTextSize(descriptionTextSize);
            ((DialogContentBaseBinding) binding).titleView.setTextSize(descriptionTextSize);
            ((DialogContentBaseBinding) binding).footerView.setTextSize(headingTextSize);
            ((DialogContentBaseBinding) binding).bodyView.setTextSize(buttonTextSize);


            ((DialogContentBaseBinding) binding).setDialog(dialog);
            ((DialogContentBaseBinding) binding).setDialogListener(dialogListener);

            ((DialogContentBaseBinding) binding).setContentData(new DialogContent(
                    iconResId,
                    heading,
                    description,
                    buttonColor,
                    buttonTextColor,
                    headingColor,
                    descriptionColor,
                    positiveButtonText,
                    negativeButtonText));


        // Returns the inherited requestPolicy rather than the dialog itself.
        return requestPolicy;
    }
}
