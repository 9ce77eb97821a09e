/*
 * onCreate injects dependencies, builds a header-plus-list binding from the inflated layout and
 * titles it. It routes the back button through a ClickDispatcher with 17, and handleClick answers
 * that by going back. The list is vertical and shows the support entries stored in the session,
 * parsed by Gson.
 */
package ph.zalvarex.driver.common.views;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.click.ClickDispatcher;
import header.ToolbarBinding;
import ph.zalvarex.driver.R;
import ph.zalvarex.driver.common.configs.SessionManager;
import ph.zalvarex.driver.common.network.AppController;
import ph.zalvarex.driver.common.util.CommonMethods;
import ui.binding.RecyclerListBinding;

/**
 * The ways to reach support, as the server gave them at the app's start; each opens what it
 * names: a page, a call, an email.
 */
public class SupportActivityCommon extends CommonActivity {
    public CommonMethods commonMethods;
    public SessionManager sessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the adapter line, which reads commonMethods and sessionManager.
        AppController.getAppComponent().inject(this);
        RelativeLayout root = (RelativeLayout) getLayoutInflater().inflate(R.layout.app_activity_support, null);
        RecyclerListBinding binding = new RecyclerListBinding(root,
                ToolbarBinding.bind(root.findViewById(R.id.common_header)), root.findViewById(R.id.rv_support));
        setContentView(binding.getRoot());
        ((TextView) binding.headerSection.title).setText(R.string.support);
        binding.headerSection.backButton.setOnClickListener(new ClickDispatcher(this, 17));
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        // The stored string must be a JSON array of objects whose name and link keys match
        // SupportAdapter.Support's fields; Gson ignores other keys.
        binding.itemList.setAdapter(new SupportAdapter(this,
                commonMethods.gson.fromJson(sessionManager.getSupportList(), SupportAdapter.Support[].class)));
    }

    /** The header's back button. */
    public static void handleClick(SupportActivityCommon activity, View view) {
        activity.onBackPressed();
    }
}
