// Stand-in for ExoPlayer 2 internals (not served here) (Player.Listener, the callbacks invoked here).
package player;

import com.google.android.exoplayer2.metadata.Metadata;

import subtitle.CueGroup;

public interface PlayerListener {
    void onMediaMetadataChanged(MediaMetadata mediaMetadata);

    void onCues(CueGroup cueGroup);

    void onMetadata(Metadata metadata);

    void onDeviceInfoChanged(DeviceInfo deviceInfo);
}
