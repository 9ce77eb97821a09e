// Stand-in for Material's navigation drawer row: the menu item it shows.
package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.TextView;

public class NavigationMenuItemView extends TextView {
  private MenuItem itemData;

  public NavigationMenuItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MenuItem getItemData() {
    return itemData;
  }

  public void setItemData(MenuItem item) {
    itemData = item;
    setText(item.getTitle());
  }
}
