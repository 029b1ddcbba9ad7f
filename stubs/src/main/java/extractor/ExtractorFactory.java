// Stand-in for ExoPlayer 2 internals (not served here) (DefaultExtractorsFactory).
package extractor;

import java.util.List;

public abstract class ExtractorFactory {
    public static final int[] FILE_TYPE_ORDER = {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14};

    public abstract void addExtractors(int fileType, List<Extractor> extractors);
}
