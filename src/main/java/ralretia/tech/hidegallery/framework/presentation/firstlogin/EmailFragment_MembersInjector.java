/*
 * Sets the mailApi field of an EmailFragment from a MailApi provider. create wraps the provider.
 * injectMembers reads it once per call and hands the value to the static injectMailApi. That
 * method writes the field directly, so the field needs package access.
 */
package ralretia.tech.hidegallery.framework.presentation.firstlogin;

import dagger.MembersInjector;

import javax.inject.Provider;

import ralretia.tech.hidegallery.framework.datasource.network.api.MailApi;

public final class EmailFragment_MembersInjector implements MembersInjector<EmailFragment> {
  private final Provider<MailApi> mailApiProvider;

  public EmailFragment_MembersInjector(Provider<MailApi> mailApiProvider) {
    this.mailApiProvider = mailApiProvider;
  }

  public static MembersInjector<EmailFragment> create(Provider<MailApi> mailApiProvider) {
    return new EmailFragment_MembersInjector(mailApiProvider);
  }

  @Override
  public void injectMembers(EmailFragment instance) {
    injectMailApi(instance, mailApiProvider.get());
  }

  public static void injectMailApi(EmailFragment instance, MailApi mailApi) {
    // Assigns whatever is passed, replacing any earlier value.
    instance.mailApi = mailApi;
  }
}
