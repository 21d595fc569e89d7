// Stand-in for androidx.viewbinding:viewbinding, which no registry here serves: the one-method
// interface that generated bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
