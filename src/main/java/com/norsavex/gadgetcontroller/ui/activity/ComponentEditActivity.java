package com.norsavex.gadgetcontroller.ui.activity;

import android.support.v7.app.AppCompatActivity;

import com.norsavex.gadgetcontroller.logic.project.Project;

import javax.inject.Inject;

public class ComponentEditActivity extends AppCompatActivity {
    @Inject
    Project project;
}
