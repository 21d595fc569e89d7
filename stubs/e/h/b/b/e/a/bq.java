// Stand-in for the Google Mobile Ads SDK (not available here): ad request.
package e.h.b.b.e.a;

import java.util.HashSet;
import java.util.Set;

public final class bq {
    private final Set<String> testDevices;

    public bq(aq builder) {
        testDevices = new HashSet<>(builder.d);
    }
}
