package app.costs;

import api.AuthService;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.garleza.app.api.LoginAPI;

import repositories.AccountRepository;

/**
 * Assigns the account repository over the provided API to SignUpFragment. The field holds this
 * version's type, so the bound LoginAPI must be an AuthService; the screen itself injects from the
 * other version's graph in onAttach.
 */
public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<LoginAPI> loginAPIProvider;

  public SignUpFragment_MembersInjector(Provider<LoginAPI> loginAPIProvider) {
    this.loginAPIProvider = loginAPIProvider;
  }

  public static MembersInjector<SignUpFragment> create(Provider<LoginAPI> loginAPIProvider) {
    return new SignUpFragment_MembersInjector(loginAPIProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    injectLoginAPI(instance, loginAPIProvider.get());
  }

  public static void injectLoginAPI(SignUpFragment instance, LoginAPI loginAPI) {
    instance.viewModel = new AccountRepository((AuthService) (Object) loginAPI);
  }
}
