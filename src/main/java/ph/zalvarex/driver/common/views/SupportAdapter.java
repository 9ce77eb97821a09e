/*
 * Holds the Support array as given and shows one row per element, setting each row's tv_name text
 * to the entry's name. onBindViewHolder sets a click listener that starts an ACTION_VIEW intent on
 * the link, so the system picks what opens it by its scheme.
 */
package ph.zalvarex.driver.common.views;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;

/** The support entries, one row each; a tap opens the entry's link. */
public class SupportAdapter extends RecyclerView.Adapter<SupportAdapter.ViewHolder> {
    public SessionManager sessionManager;
    public CommonMethods commonMethods;
    private final Activity activity;
    private final Support[] entries;

    /** A way to reach support: its name and the link it opens (web, tel: or mailto:). */
    public static class Support {
        /**
         * Gson fills these from the keys of the same name.
         */
        public String name;
        public String link;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;

        ViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_name);
        }
    }

    public SupportAdapter(Activity activity, Support[] entries) {
        AppController.getAppComponent().inject(this);
        this.activity = activity;
        this.entries = entries;
    }

    @Override
    public int getItemCount() {
        return entries.length;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_support_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Support entry = entries[position];
        holder.nameText.setText(entry.name);
        // The listener is set again on every bind, so a recycled row opens its current entry's
        // link: a tel: link opens the dialer and a mailto: link opens an email app.
        holder.itemView.setOnClickListener(v ->
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(entry.link))));
    }
}
