// Stand-in for InMobi's InMobiUnifiedIdInterface.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {}
