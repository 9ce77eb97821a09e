/*
 * Holds the header's title and its add image, with no root view stored.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The vehicles screen's header: its title and the add image. */
public final class ManageVehiclesContentBinding implements ViewBinding {
    public final TextView title;
    public final ImageView imageView;

    public ManageVehiclesContentBinding(TextView title, ImageView imageView) {
        this.title = title;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        // The root is the title's parent, so this returns null while the title is detached, and a
        // parent that is not a View fails the cast.
        return (View) title.getParent();
    }
}
