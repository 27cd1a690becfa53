/*
 * Shows a form for a component's type and caption. On the add button it passes them, with the
 * panel named in the intent, to the open project and then closes. The project is injected from the
 * application's component for the project id in the intent, before any view is set up.
 */
package com.norsavex.gadgetcontroller.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.norsavex.gadgetcontroller.GadgetControllerApplication;
import com.norsavex.gadgetcontroller.R;
import com.norsavex.gadgetcontroller.di.main.MainComponent;
import com.norsavex.gadgetcontroller.logic.project.Panel;
import com.norsavex.gadgetcontroller.logic.project.Project;
import com.norsavex.gadgetcontroller.provider.widget.WidgetType;

import javax.inject.Inject;

/**
 * Adds a component of a chosen type and caption to a panel of the open project.
 */
public class ComponentAddActivity extends AppCompatActivity {
    public static final String EXTRA_PANEL_ID = "panel_id";

    @Inject
    Project project;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MainComponent mainComponent = ((GadgetControllerApplication) getApplication())
                .restoreProject(getIntent().getLongExtra(ProjectActivity.EXTRA_PROJECT_ID, -1));
        super.onCreate(savedInstanceState);
        // Injection must come before project is used below; until then the field is null.
        mainComponent.inject(this);
        setContentView(R.layout.activity_component_add);
        Panel panel = project.getPanel(getIntent().getLongExtra(EXTRA_PANEL_ID, -1));
        Spinner type = (Spinner) findViewById(R.id.component_type);
        // Entries appear in WidgetType declaration order, and getSelectedItem returns the enum
        // value itself.
        type.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, WidgetType.values()));
        EditText caption = (EditText) findViewById(R.id.component_caption);
        findViewById(R.id.button_add_component).setOnClickListener(v -> {
            // The caption is trimmed, so "  Lamp " is stored as "Lamp" and blank input becomes an
            // empty caption.
            project.addComponent(panel, (WidgetType) type.getSelectedItem(), caption.getText().toString().trim());
            finish();
        });
    }
}
