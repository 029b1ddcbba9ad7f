/*
 * Holds the app module's data-binding layout lookup, which is created empty here. getDataBinder
 * finds no local layout id for any lookup miss and returns null, so binding for the layouts it
 * does not know is left to the two mappers returned by collectDependencies.
 */
package com.kl.bestklguessing;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout resource ids to local indices. SparseIntArray.get returns 0 for a missing key,
     * which is why getDataBinder treats only values above zero as a known layout.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP;

    static{
        LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.saadahmedev.popupdialog.DataBinderMapperImpl());
        return result;
    }

    
    @Override
    public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
        // A lookup miss gives 0, skips the tag check and falls through to the null return.
        int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
        // For a known layout the view must carry a tag, or the call fails with a RuntimeException
        // before any binding is attempted.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) { return null; }

    @Override
    public int getLayoutId(String tag) { return 0; }

    @Override
    public String convertBrIdToString(int id) { return null; }
}
