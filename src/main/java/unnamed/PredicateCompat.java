/*
 * Predicate exposing both apply and test, redeclaring equals from Object; callers may ignore
 * apply's result.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.function.Predicate;

@GwtCompatible
public interface PredicateCompat<T> extends Predicate<T> {

  @CanIgnoreReturnValue
  boolean apply(T input);

  @Override
  boolean equals(Object object);

  @Override
  boolean test(T input);

}
