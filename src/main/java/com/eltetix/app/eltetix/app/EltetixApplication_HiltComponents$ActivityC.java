/*
 * Activity-scoped Hilt component that injects the start, creator dashboard and listener dashboard
 * activities, supplies the activity's default view-model factories and builds fragment components.
 */
package com.eltetix.app.eltetix.app;

import com.eltetix.app.eltetix.ui.common.activities.StartActivity_GeneratedInjector;
import com.eltetix.app.eltetix.ui.creator.activities.CreatorDashboardActivity_GeneratedInjector;
import com.eltetix.app.eltetix.ui.listener.activities.ListenerDashboardActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Declares nothing of its own; all its behaviour comes from the interfaces it implements.
 */
public abstract class EltetixApplication_HiltComponents$ActivityC implements ActivityComponent, StartActivity_GeneratedInjector, CreatorDashboardActivity_GeneratedInjector, ListenerDashboardActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
