// Stand-in for androidx.viewbinding, which the registry does not serve: the type that the
// generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
