/*
 * Sets the mailApi field of a LoginFragment from a MailApi provider. create wraps the provider.
 * injectMembers reads it once per call and passes the value to the static injectMailApi. That
 * method assigns the field directly, so the field needs package access.
 */
package ralretia.tech.hidegallery.framework.presentation.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import ralretia.tech.hidegallery.framework.datasource.network.api.MailApi;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<MailApi> mailApiProvider;

  public LoginFragment_MembersInjector(Provider<MailApi> mailApiProvider) {
    this.mailApiProvider = mailApiProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<MailApi> mailApiProvider) {
    return new LoginFragment_MembersInjector(mailApiProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectMailApi(instance, mailApiProvider.get());
  }

  public static void injectMailApi(LoginFragment instance, MailApi mailApi) {
    // Assigns whatever is passed, replacing any earlier value.
    instance.mailApi = mailApi;
  }
}
