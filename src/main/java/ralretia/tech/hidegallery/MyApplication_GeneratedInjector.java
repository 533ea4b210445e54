/*
 * Lets the root component inject dependencies into a MyApplication instance.
 */
package ralretia.tech.hidegallery;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
