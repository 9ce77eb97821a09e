// Stand-in for the country code picker's searchable country list, under the name the code uses:
// a holds the rows shown, a(query) filters all countries by name, code or calling code, c is the
// view shown when nothing matches and X the search field's clear button.
package b6;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class g_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final List<String> countries = new ArrayList<>(PhoneNumberUtil.getInstance().getSupportedRegions());
  public List<String> a = countries;
  public final View c;
  public final View X;

  public g_2(View emptyView, View clearButton) {
    this.c = emptyView;
    this.X = clearButton;
  }

  private static String label(String region) {
    return new Locale("", region).getDisplayCountry() + " (+" + PhoneNumberUtil.getInstance().getCountryCodeForRegion(region) + ")";
  }

  public List<String> a(String query) {
    List<String> rows = new ArrayList<>();
    for (String region : countries) {
      if (label(region).toLowerCase(Locale.getDefault()).contains(query) || region.toLowerCase(Locale.ROOT).contains(query)) {
        rows.add(region);
      }
    }
    return rows;
  }

  @Override
  public int getItemCount() {
    return a.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((TextView) holder.itemView).setText(label(a.get(position)));
  }
}
