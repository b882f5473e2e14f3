// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, not served by the
// registry here): the one interface that the app's binding classes implement.
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
