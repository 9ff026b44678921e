package app.costs;

import api.LoginApi;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.garleza.app.api.LoginAPI;
import nl.garleza.app.storage.TokenDataSource;

import prefs.CredentialStore;

/**
 * Assigns a fresh value from each provider to the matching field of EmailLoginFragment. The fields
 * hold this version's types (LoginApi, CredentialStore), so the bound LoginAPI and TokenDataSource
 * must be those; the screen itself injects from the other version's graph in onAttach.
 */
public final class EmailLoginFragment_MembersInjector implements MembersInjector<EmailLoginFragment> {
  private final Provider<LoginAPI> loginAPIProvider;

  private final Provider<TokenDataSource> tokenDataSourceProvider;

  public EmailLoginFragment_MembersInjector(Provider<LoginAPI> loginAPIProvider,
      Provider<TokenDataSource> tokenDataSourceProvider) {
    this.loginAPIProvider = loginAPIProvider;
    this.tokenDataSourceProvider = tokenDataSourceProvider;
  }

  public static MembersInjector<EmailLoginFragment> create(Provider<LoginAPI> loginAPIProvider,
      Provider<TokenDataSource> tokenDataSourceProvider) {
    return new EmailLoginFragment_MembersInjector(loginAPIProvider, tokenDataSourceProvider);
  }

  @Override
  public void injectMembers(EmailLoginFragment instance) {
    injectLoginAPI(instance, loginAPIProvider.get());
    injectTokenDataSource(instance, tokenDataSourceProvider.get());
  }

  public static void injectLoginAPI(EmailLoginFragment instance, LoginAPI loginAPI) {
    instance.loginApi = (LoginApi) (Object) loginAPI;
  }

  public static void injectTokenDataSource(EmailLoginFragment instance,
      TokenDataSource tokenDataSource) {
    instance.credentialStore = (CredentialStore) tokenDataSource;
  }
}
