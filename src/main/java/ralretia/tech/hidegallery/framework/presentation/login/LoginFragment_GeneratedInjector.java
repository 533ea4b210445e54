package ralretia.tech.hidegallery.framework.presentation.login;

/**
 * Declares one method that takes a LoginFragment so a component can inject its dependencies.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
