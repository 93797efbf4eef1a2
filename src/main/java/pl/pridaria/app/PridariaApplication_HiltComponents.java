/*
 * Defines the tree of dependency scopes as abstract component classes, with SingletonC at the
 * root; Hilt_PridariaApplication builds the root through
 * DaggerPridariaApplication_HiltComponents_SingletonC. Each parent exposes builders for its
 * children through abstract methods, so component creation flows downward. The singleton hands out
 * retained and service builders, the retained component hands out activity builders, an activity
 * hands out fragment and view builders, and a fragment hands out view-with-fragment builders. The
 * singleton, activity and service components also inject PridariaApplication, PridariaActivity and
 * the push service.
 */
package pl.pridaria.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;

import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.components.SingletonComponent;

import dagger.hilt.internal.GeneratedComponent;

import pl.pridaria.app.push.PushService_GeneratedInjector;

public final class PridariaApplication_HiltComponents {

    /**
     * Each BuilderModule maps a component's own Builder to the library's general builder type for
     * that scope, so library code asking for the general type receives this component's builder.
     */
    public interface ViewWithFragmentCBuilderModule {
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    public interface FragmentCBuilderModule {
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    public interface ViewCBuilderModule {
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    public interface ViewModelCBuilderModule {
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    public interface ActivityCBuilderModule {
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    public interface ActivityRetainedCBuilderModule {
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    public interface ServiceCBuilderModule {
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Leaf scope for views inside a fragment; it exposes no further builders.
     */
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        public interface Builder extends ViewWithFragmentComponentBuilder {
            ViewWithFragmentComponent build();

            /**
             * Seeds the component with the View it serves before build.
             */
            ViewWithFragmentComponentBuilder view(View view);
        }
    }

    /**
     * Fragment scope: supplies the view-model factory hook for fragments and a builder for views
     * nested in the fragment.
     */
    public static abstract class FragmentC implements FragmentComponent, FragmentEntryPoint, ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

        public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

        public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

        public interface Builder extends FragmentComponentBuilder {
            FragmentComponent build();

            /**
             * Seeds the component with the Fragment it serves.
             */
            FragmentComponentBuilder fragment(Fragment fragment);
        }
    }

    /**
     * Scope for views hosted by an activity, reached through the activity's viewComponentBuilder.
     */
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {

        public interface Builder extends ViewComponentBuilder {
            ViewComponent build();

            ViewComponentBuilder view(View view);
        }
    }

    /**
     * View model scope; its two raw Map getters give the view-model factory the entries it reads
     * to create plain and assisted view models.
     */
    public static abstract class ViewModelC implements ViewModelComponent, ViewModelFactoriesEntryPoint, GeneratedComponent {

        @Override
        public abstract Map getHiltViewModelMap();

        @Override
        public abstract Map getHiltViewModelAssistedMap();

        /**
         * A view model component is built from the SavedStateHandle and ViewModelLifecycle of the
         * view model being created, both set here before build.
         */
        public interface Builder extends ViewModelComponentBuilder {
            @Override
            ViewModelComponent build();

            @Override
            ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);

            @Override
            ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);
        }
    }

    /**
     * Activity scope: injects PridariaActivity through PridariaActivity_GeneratedInjector and
     * hands out the fragment and view builders.
     */
    public static abstract class ActivityC implements ActivityComponent, ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentBuilderEntryPoint, ViewComponentBuilderEntryPoint, GeneratedComponent, PridariaActivity_GeneratedInjector {

        @Override
        public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

        public abstract FragmentComponentBuilder fragmentComponentBuilder();

        public abstract ViewComponentBuilder viewComponentBuilder();

        /**
         * Seeds the component with the Activity it serves before build.
         */
        public interface Builder extends ActivityComponentBuilder {
            @Override
            ActivityComponent build();

            @Override
            ActivityComponentBuilder activity(Activity activity);
        }
    }

    /**
     * Scope that outlives activity recreation; it exposes its ActivityRetainedLifecycle and the
     * builder for each activity component.
     */
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityComponentBuilderEntryPoint, GeneratedComponent {

        @Override
        public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

        @Override
        public abstract ActivityComponentBuilder activityComponentBuilder();

        /**
         * Built from the SavedStateHandleHolder that carries saved state into the retained scope.
         */
        public interface Builder extends ActivityRetainedComponentBuilder {
            @Override
            ActivityRetainedComponent build();

            @Override
            ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder);
        }
    }

    /**
     * Service scope, built from the Service; it also injects the push service through
     * PushService_GeneratedInjector.
     */
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent, PushService_GeneratedInjector {

        public interface Builder extends ServiceComponentBuilder {
            @Override
            ServiceComponent build();

            @Override
            ServiceComponentBuilder service(Service service);
        }
    }

    /**
     * Root component for the application's lifetime: injects PridariaApplication and supplies the
     * retained and service builders that start every child chain.
     */
    public static abstract class SingletonC implements SingletonComponent, FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentBuilderEntryPoint, GeneratedComponent, PridariaApplication_GeneratedInjector {

        /**
         * Raw Set consulted through FragmentGetContextFixEntryPoint to choose the fragment
         * getContext behavior.
         */
        public abstract Set getDisableFragmentGetContextFix();

        @Override
        public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

        @Override
        public abstract ServiceComponentBuilder serviceComponentBuilder();
    }

    /**
     * The private constructor keeps this namespace class from being instantiated from outside.
     */
    private PridariaApplication_HiltComponents() {
    }
}
