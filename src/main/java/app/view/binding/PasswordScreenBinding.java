/*
 * Inflates the password layout and binds its app bar, toolbar and CoordinatorLayout root. The
 * inflated root is used both as rootView and as content, so those two fields refer to one object.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.drarevia.supercleanmaster.R;

public final class PasswordScreenBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final Toolbar toolbar;

  public PasswordScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout content,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root carries no parent
   * layout params until the caller adds it to a parent.
   */
  @NonNull
  public static PasswordScreenBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_password, null, false);
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = root.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // The root is cast, not looked up by ID; a layout whose root is not a CoordinatorLayout
      // fails here with ClassCastException.
      CoordinatorLayout content = (CoordinatorLayout) root;

      id = R.id.toolbar;
      Toolbar toolbar = root.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // content is passed twice, once as rootView and once as content.
      return new PasswordScreenBinding(content, appBar, content, toolbar);
    }
    // id still holds app_bar or toolbar, whichever lookup failed, and is turned into its resource
    // name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
