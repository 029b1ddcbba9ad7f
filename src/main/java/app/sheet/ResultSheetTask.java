package app.sheet;

import android.content.Intent;
import android.view.View;

import app.lottery.LotteryResult;

import com.google.firebase.storage.FirebaseStorage;
import com.kl.bestklguessing.activity.punjab.PunjabResultViewer;

/**
 * Tap on a Punjab draw: looks up the draw's result image in Storage; the viewer opens when the
 * URL arrives (app.stream.TaskDispatcher 11), a failure says it is not available (app.sort.TaskDispatcher 15).
 */
public final class ResultSheetTask implements View.OnClickListener {
    public final ResultSheet sheet;
    public final LotteryResult item;

    public ResultSheetTask(ResultSheet sheet, LotteryResult item) {
        this.sheet = sheet;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The spinner stays up until one of the two lookup listeners handles the result. Nothing
        // in this method hides it.
        sheet.progressBar.setVisibility(View.VISIBLE);
        // The intent is fully built before the lookup and handed to the success listener, which
        // opens the viewer once the URL arrives.
        Intent intent = new Intent(sheet.activity, PunjabResultViewer.class);
        intent.putExtra("drawName", item.drawName);
        intent.putExtra("drawDate", item.drawDate);
        intent.putExtra("drawAt", item.drawAt);
        intent.putExtra("ticketPrice", item.ticketPrice);
        intent.putExtra("category", item.category);
        // Each tap starts a new lookup. A tap during a lookup that is still running isn't blocked.
        FirebaseStorage.getInstance().getReference(item.storagePath).getDownloadUrl()
                .addOnSuccessListener(new app.stream.TaskDispatcher(11, this, intent))
                .addOnFailureListener(new app.sort.TaskDispatcher(this, 15));
    }
}
