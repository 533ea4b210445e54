package ralretia.tech.hidegallery.framework.presentation.security_question;

/**
 * Entry point through which a component injects the members of the given SecurityQuestionFragment.
 */
public interface SecurityQuestionFragment_GeneratedInjector {
  void injectSecurityQuestionFragment(SecurityQuestionFragment securityQuestionFragment);
}
