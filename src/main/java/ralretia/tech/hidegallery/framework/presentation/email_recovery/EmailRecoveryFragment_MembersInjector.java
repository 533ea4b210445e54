/*
 * Sets the mailApi field of an EmailRecoveryFragment from a MailApi provider. create wraps the
 * provider. injectMembers reads it once per call and delegates to the static injectMailApi, which
 * writes the field directly. That means the field must be reachable from this package.
 */
package ralretia.tech.hidegallery.framework.presentation.email_recovery;

import dagger.MembersInjector;

import javax.inject.Provider;

import ralretia.tech.hidegallery.framework.datasource.network.api.MailApi;

public final class EmailRecoveryFragment_MembersInjector implements MembersInjector<EmailRecoveryFragment> {
  private final Provider<MailApi> mailApiProvider;

  public EmailRecoveryFragment_MembersInjector(Provider<MailApi> mailApiProvider) {
    this.mailApiProvider = mailApiProvider;
  }

  public static MembersInjector<EmailRecoveryFragment> create(Provider<MailApi> mailApiProvider) {
    return new EmailRecoveryFragment_MembersInjector(mailApiProvider);
  }

  @Override
  public void injectMembers(EmailRecoveryFragment instance) {
    injectMailApi(instance, mailApiProvider.get());
  }

  public static void injectMailApi(EmailRecoveryFragment instance, MailApi mailApi) {
    // Assigns whatever is passed, replacing any earlier value.
    instance.mailApi = mailApi;
  }
}
