package ralretia.tech.hidegallery.framework.presentation.firstlogin;

/**
 * Declares one method that takes an EmailFragment so a component can inject its dependencies.
 */
public interface EmailFragment_GeneratedInjector {
  void injectEmailFragment(EmailFragment emailFragment);
}
