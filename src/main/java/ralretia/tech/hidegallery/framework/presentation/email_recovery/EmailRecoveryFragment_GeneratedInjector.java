package ralretia.tech.hidegallery.framework.presentation.email_recovery;

/**
 * Declares one method that takes an EmailRecoveryFragment so a component can inject its
 * dependencies.
 */
public interface EmailRecoveryFragment_GeneratedInjector {
  void injectEmailRecoveryFragment(EmailRecoveryFragment emailRecoveryFragment);
}
