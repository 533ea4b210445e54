package ralretia.tech.hidegallery.framework.presentation.firstlogin;

/**
 * Declares one method that takes a QuestionFragment so a component can inject its dependencies.
 */
public interface QuestionFragment_GeneratedInjector {
  void injectQuestionFragment(QuestionFragment questionFragment);
}
