/*
 * Each page is a ZoomageView built in code that fills its parent. Binding loads the URL at that
 * position into the view with Picasso. The URL list is held by reference, and its size is the page
 * count.
 */
package app.adapters;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jsibbold.zoomage.ZoomageView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/** Full-page, zoomable result images for a ViewPager2, one page per image URL. */
public final class ResultPagerAdapter extends RecyclerView.Adapter<ResultPagerAdapter.Page> {
    public final ArrayList<String> urls;

    public ResultPagerAdapter(ArrayList<String> urls) {
        this.urls = urls;
    }

    @NonNull
    @Override
    public Page onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ZoomageView image = new ZoomageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER shows the whole image scaled into the page before the user zooms.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new Page(image);
    }

    @Override
    public void onBindViewHolder(@NonNull Page page, int position) {
        // Picasso fetches and caches the image; when a page is reused for another position, a new
        // load goes into the same view.
        Picasso.get().load(urls.get(position)).into((ImageView) page.itemView);
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    public static final class Page extends RecyclerView.ViewHolder {
        Page(ZoomageView image) {
            super(image);
        }
    }
}
