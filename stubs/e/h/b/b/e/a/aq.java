// Stand-in for the Google Mobile Ads SDK (not available here): ad request builder (d = test device ids).
package e.h.b.b.e.a;

import java.util.HashSet;
import java.util.Set;

public final class aq {
    public final Set<String> d = new HashSet<>();
}
