/*
 * Builds and holds the application-wide object graph: the Context, an SQLite-backed BriteDatabase
 * and the ProjectManager, each created on first request and reused afterwards. Builder.build()
 * must run first, because it supplies the modules that initialize() wires into caching providers
 * in dependency order. plusProjectComponent() opens a nested MainComponentImpl. That nested graph
 * reuses the outer Context provider but keeps its own cached Project, command and connection
 * objects, so each call yields a separate set. The nested graph fills fields of the project
 * screens through members injectors and hands out connection, mode and validation objects.
 */
package com.norsavex.gadgetcontroller.di.app;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.norsavex.gadgetcontroller.di.main.CommandModule;
import com.norsavex.gadgetcontroller.di.main.CommandModule_ProvideCommandValidatorFactory;
import com.norsavex.gadgetcontroller.di.main.CommandModule_ProvideInputCommandParserFactory;
import com.norsavex.gadgetcontroller.di.main.ConnectionModule;
import com.norsavex.gadgetcontroller.di.main.ConnectionModule_ProvideConnectionLogFactory;
import com.norsavex.gadgetcontroller.di.main.ConnectionModule_ProvideConnectionWrapperFactory;
import com.norsavex.gadgetcontroller.di.main.ConnectionModule_ProvideEventHandlerFactory;
import com.norsavex.gadgetcontroller.di.main.ConnectionModule_ProvideEventRedirectorFactory;
import com.norsavex.gadgetcontroller.di.main.MainComponent;
import com.norsavex.gadgetcontroller.di.main.ProjectModule;
import com.norsavex.gadgetcontroller.di.main.ProjectModule_ProvideDataBaseSynchronizerFactory;
import com.norsavex.gadgetcontroller.di.main.ProjectModule_ProvideProjectFactory;
import com.norsavex.gadgetcontroller.di.main.ProjectModule_ProvideProjectLoaderFactory;
import com.norsavex.gadgetcontroller.di.main.ProjectModule_ProvideProjectModeWrapperFactory;
import com.norsavex.gadgetcontroller.logic.command.CommandValidator;
import com.norsavex.gadgetcontroller.logic.command.InputCommandParser;
import com.norsavex.gadgetcontroller.logic.connection.core.ConnectionWrapper;
import com.norsavex.gadgetcontroller.logic.connection.events.ConnectionEventHandler;
import com.norsavex.gadgetcontroller.logic.connection.events.ConnectionEventListener;
import com.norsavex.gadgetcontroller.logic.connection.log.ConnectionLog;
import com.norsavex.gadgetcontroller.logic.project.Project;
import com.norsavex.gadgetcontroller.logic.project.ProjectModeWrapper;
import com.norsavex.gadgetcontroller.logic.projectmanager.ProjectManager;
import com.norsavex.gadgetcontroller.ui.activity.ComponentAddActivity;
import com.norsavex.gadgetcontroller.ui.activity.ComponentAddActivity_MembersInjector;
import com.norsavex.gadgetcontroller.ui.activity.ComponentEditActivity;
import com.norsavex.gadgetcontroller.ui.activity.ComponentEditActivity_MembersInjector;
import com.norsavex.gadgetcontroller.ui.activity.ProjectActivity;
import com.norsavex.gadgetcontroller.ui.activity.ProjectActivity_MembersInjector;
import com.norsavex.gadgetcontroller.ui.fragment.CommandListFragment;
import com.norsavex.gadgetcontroller.ui.fragment.CommandListFragment_MembersInjector;
import com.norsavex.gadgetcontroller.ui.fragment.PanelFragment;
import com.norsavex.gadgetcontroller.ui.fragment.PanelFragment_MembersInjector;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared with MainComponentImpl, which reads this field directly, so every nested graph is built
   * on the same Context instance.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Holds the project-list synchronizer. MainComponentImpl declares a field with this same name
   * for the Project synchronizer, and inside that class the inner field hides this one.
   */
  private Provider<ProjectManager.DataBaseSynchronizer> provideDataBaseSynchronizerProvider;

  private Provider<BriteDatabase> provideDatabaseProvider;

  private Provider<SQLiteOpenHelper> provideOpenHelperProvider;

  private Provider<ProjectManager.ProjectManagerLoader> provideProjectListLoaderProvider;

  private Provider<ProjectManager> provideProjectManagerProvider;

  private Provider<SqlBrite> provideSqlBriteProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already set or defaulted every
   * module before initialize() reads them.
   */
  private DaggerAppComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each ScopedProvider keeps the first object its factory returns and gives that object back on
   * later get() calls, which makes every object here a single instance per component.
   */
  private void initialize(final Builder builder) {  
    // The steps run in dependency order. A provider field must be assigned before it is passed to
    // a later factory, or that factory would keep null and fail on its first get(). For example,
    // the database step needs both the SqlBrite and open-helper providers set on the two lines
    // above it.
    this.provideContextProvider = ScopedProvider.create(AppModule_ProvideContextFactory.create(builder.appModule));
    this.provideSqlBriteProvider = ScopedProvider.create(DataBaseModule_ProvideSqlBriteFactory.create(builder.dataBaseModule));
    this.provideOpenHelperProvider = ScopedProvider.create(DataBaseModule_ProvideOpenHelperFactory.create(builder.dataBaseModule, provideContextProvider));
    this.provideDatabaseProvider = ScopedProvider.create(DataBaseModule_ProvideDatabaseFactory.create(builder.dataBaseModule, provideSqlBriteProvider, provideOpenHelperProvider));
    this.provideProjectListLoaderProvider = ScopedProvider.create(ProjectListModule_ProvideProjectListLoaderFactory.create(builder.projectListModule, provideContextProvider));
    this.provideDataBaseSynchronizerProvider = ScopedProvider.create(ProjectListModule_ProvideDataBaseSynchronizerFactory.create(builder.projectListModule, provideContextProvider));
    // The ProjectManager is built from the same cached loader and synchronizer that the two lines
    // above create, so all three share one Context.
    this.provideProjectManagerProvider = ScopedProvider.create(ProjectListModule_ProvideProjectManagerFactory.create(builder.projectListModule, provideContextProvider, provideProjectListLoaderProvider, provideDataBaseSynchronizerProvider));
  }

  /**
   * Nothing is built until the first call; later calls return the cached Context.
   */
  @Override
  public Context getContext() {  
    return provideContextProvider.get();
  }

  @Override
  public BriteDatabase getDataBase() {  
    return provideDatabaseProvider.get();
  }

  @Override
  public ProjectManager getProjectManager() {  
    return provideProjectManagerProvider.get();
  }

  /**
   * Each call creates a new nested graph. Two projects opened one after another therefore get
   * distinct Project and ConnectionWrapper instances while sharing this component's Context.
   */
  @Override
  public MainComponent plusProjectComponent(ProjectModule projectModule, ConnectionModule connectionModule, CommandModule commandModule) {  
    return new MainComponentImpl(projectModule, connectionModule, commandModule);
  }

  /**
   * Collects modules before construction. Only AppModule has no default and must be set.
   */
  public static final class Builder {
    private AppModule appModule;

    private DataBaseModule dataBaseModule;

    private ProjectListModule projectListModule;

    private Builder() {  
    }

    /**
     * Throws IllegalStateException naming AppModule when appModule() was never called. The other
     * two modules fall back to fresh instances created here, so callers may skip their setters.
     */
    public AppComponent build() {  
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (dataBaseModule == null) {
        this.dataBaseModule = new DataBaseModule();
      }
      if (projectListModule == null) {
        this.projectListModule = new ProjectListModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws on null, so a null module is rejected at this call rather
     * than later in build().
     */
    public Builder appModule(AppModule appModule) {  
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Setting this replaces the default DataBaseModule that build() would otherwise create.
     */
    public Builder dataBaseModule(DataBaseModule dataBaseModule) {  
      this.dataBaseModule = Preconditions.checkNotNull(dataBaseModule);
      return this;
    }

    public Builder projectListModule(ProjectListModule projectListModule) {  
      this.projectListModule = Preconditions.checkNotNull(projectListModule);
      return this;
    }
  }

  /**
   * Project-scoped graph. As an inner class it reaches the outer provideContextProvider, so its
   * factories read the application Context, while its own ScopedProviders cache objects only for
   * this instance.
   */
  private final class MainComponentImpl implements MainComponent {
    private Provider<CommandValidator> provideCommandValidatorProvider;

    private Provider<ConnectionEventHandler> provideConnectionEventHandlerProvider;

    private Provider<ConnectionEventListener> provideConnectionEventListenerProvider;

    private Provider<ConnectionLog> provideConnectionLogProvider;

    private MembersInjector<CommandListFragment> commandListFragmentMembersInjector;

    private MembersInjector<ComponentAddActivity> componentAddActivityMembersInjector;

    private MembersInjector<ComponentEditActivity> componentEditActivityMembersInjector;

    private Provider<ConnectionWrapper> provideConnectionWrapperProvider;

    /**
     * Holds a Project.DataBaseSynchronizer, a different type from the outer field of the same name
     * that it hides here.
     */
    private Provider<Project.DataBaseSynchronizer> provideDataBaseSynchronizerProvider;

    private MembersInjector<PanelFragment> panelFragmentMembersInjector;

    private MembersInjector<ProjectActivity> projectActivityMembersInjector;

    private Provider<Project.ProjectLoader> provideProjectLoaderProvider;

    private Provider<ProjectModeWrapper> provideProjectModeWrapperProvider;

    private Provider<InputCommandParser> provideInputCommandParserProvider;

    private Provider<Project> provideProjectProvider;

    /**
     * The three modules are fixed at construction and read only by initialize().
     */
    private final ProjectModule projectModule;

    private final ConnectionModule connectionModule;

    private final CommandModule commandModule;

    /**
     * Null modules are rejected before initialize() runs, because the factories created there keep
     * these references.
     */
    private MainComponentImpl(ProjectModule projectModule, ConnectionModule connectionModule, CommandModule commandModule) {  
      this.projectModule = Preconditions.checkNotNull(projectModule);
      this.connectionModule = Preconditions.checkNotNull(connectionModule);
      this.commandModule = Preconditions.checkNotNull(commandModule);
      initialize();
    }

    /**
     * Order follows the dependency chain. Loader and synchronizer come first, then Project, then
     * the input parser built on Project. The event handler is built on the parser and log, the
     * listener on the handler, and finally the connection wrapper on the listener.
     */
    private void initialize() {  
      this.provideProjectLoaderProvider = ScopedProvider.create(ProjectModule_ProvideProjectLoaderFactory.create(projectModule, provideContextProvider));
      this.provideDataBaseSynchronizerProvider = ScopedProvider.create(ProjectModule_ProvideDataBaseSynchronizerFactory.create(projectModule, provideContextProvider));
      this.provideProjectProvider = ScopedProvider.create(ProjectModule_ProvideProjectFactory.create(projectModule, provideProjectLoaderProvider, provideDataBaseSynchronizerProvider));
      this.provideProjectModeWrapperProvider = ScopedProvider.create(ProjectModule_ProvideProjectModeWrapperFactory.create(projectModule));
      this.provideInputCommandParserProvider = ScopedProvider.create(CommandModule_ProvideInputCommandParserFactory.create(commandModule, provideProjectProvider));
      this.provideConnectionLogProvider = ScopedProvider.create(ConnectionModule_ProvideConnectionLogFactory.create(connectionModule, provideContextProvider));
      this.provideConnectionEventHandlerProvider = ScopedProvider.create(ConnectionModule_ProvideEventHandlerFactory.create(connectionModule, provideInputCommandParserProvider, provideConnectionLogProvider));
      this.provideConnectionEventListenerProvider = ScopedProvider.create(ConnectionModule_ProvideEventRedirectorFactory.create(connectionModule, provideConnectionEventHandlerProvider));
      this.provideConnectionWrapperProvider = ScopedProvider.create(ConnectionModule_ProvideConnectionWrapperFactory.create(connectionModule, provideConnectionEventListenerProvider));
      // Members injectors are not cached, but they hold the scoped providers. Every screen
      // injected through this instance therefore receives the same Project, mode wrapper and
      // connection objects.
      this.projectActivityMembersInjector = ProjectActivity_MembersInjector.create(provideProjectProvider, provideProjectModeWrapperProvider, provideConnectionWrapperProvider, provideConnectionEventHandlerProvider);
      this.componentAddActivityMembersInjector = ComponentAddActivity_MembersInjector.create(provideProjectProvider);
      this.componentEditActivityMembersInjector = ComponentEditActivity_MembersInjector.create(provideProjectProvider);
      this.panelFragmentMembersInjector = PanelFragment_MembersInjector.create(provideProjectProvider, provideProjectModeWrapperProvider, provideInputCommandParserProvider);
      this.commandListFragmentMembersInjector = CommandListFragment_MembersInjector.create(provideProjectProvider);
      // Created last and read only by getCommandValidator(); it is built on the same cached
      // Project as the parser.
      this.provideCommandValidatorProvider = ScopedProvider.create(CommandModule_ProvideCommandValidatorFactory.create(commandModule, provideProjectProvider));
    }

    /**
     * Fills the activity's fields from this graph. Screens injected through the same
     * MainComponentImpl share one Project.
     */
    @Override
    public void inject(ProjectActivity projectActivity) {  
      projectActivityMembersInjector.injectMembers(projectActivity);
    }

    @Override
    public void inject(ComponentAddActivity componentAddActivity) {  
      componentAddActivityMembersInjector.injectMembers(componentAddActivity);
    }

    @Override
    public void inject(ComponentEditActivity componentEditActivity) {  
      componentEditActivityMembersInjector.injectMembers(componentEditActivity);
    }

    @Override
    public void inject(PanelFragment panelFragment) {  
      panelFragmentMembersInjector.injectMembers(panelFragment);
    }

    @Override
    public void inject(CommandListFragment commandListFragment) {  
      commandListFragmentMembersInjector.injectMembers(commandListFragment);
    }

    /**
     * Returns the cached wrapper. On the first call this also creates the listener, handler,
     * parser, log and Project through their providers.
     */
    @Override
    public ConnectionWrapper getConnectionWrapper() {  
      return provideConnectionWrapperProvider.get();
    }

    @Override
    public ConnectionEventListener getConnectionEventListener() {  
      return provideConnectionEventListenerProvider.get();
    }

    @Override
    public ConnectionLog getConnectionLog() {  
      return provideConnectionLogProvider.get();
    }

    @Override
    public ProjectModeWrapper getProjectModeWrapper() {  
      return provideProjectModeWrapperProvider.get();
    }

    @Override
    public CommandValidator getCommandValidator() {  
      return provideCommandValidatorProvider.get();
    }
  }
}
