/*
 * Builds error-message strings for reflection and annotation lookups by filling fixed templates
 * with String.format. One shared instance is exposed, and deserialized copies are swapped for it.
 * Each public method gets its template from a protected accessor, so a subclass can change the
 * wording while the final formatting methods stay the same.
 */
package org.jboss.seam.solder.messages;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Warning this class consists of generated code.
 *
 */
public class AnnotatedMessages_$bundle implements Serializable, AnnotatedMessages {


    private static final long serialVersionUID = 1L;

    /**
     * Created eagerly when the class loads, and the protected constructor keeps other callers
     * outside the package and its subclasses from making their own.
     */
    public static final AnnotatedMessages_$bundle INSTANCE = new AnnotatedMessages_$bundle();

    protected AnnotatedMessages_$bundle() {
    }

    /**
     * Deserialization calls this and gets back the shared instance rather than keeping a fresh
     * copy.
     */
    protected AnnotatedMessages_$bundle readResolve() {
        return INSTANCE;
    }

    /**
     * Explicit indexes reorder the arguments, so parameterNotPresent(m, 2, C) gives "parameter 2
     * not present on method m declared on class C".
     */
    private static final String parameterNotPresent = "parameter %2$s not present on method %1$s declared on class %3$s";
    private static final String fieldNotPresent = "field %s not present on class %s";
    private static final String annotationAlreadyPresent = "annotationType %s already present";
    private static final String methodNotPresent = "method %s not present on class %s";
    private static final String parameterMustNotBeNull = "%s parameter must not be null";
    private static final String annotationNotPresent = "annotationType %s not present";

    @Override
    public final String parameterNotPresent(Method $methodName, int $pos, Class $clazz) {
        // %s prints each Method and Class through its toString, and %2$s prints the int position
        // as decimal text.
        String result = String.format(this.parameterNotPresent$str(), $methodName, $pos, $clazz);
        return result;
    }

    protected String parameterNotPresent$str() {
        return parameterNotPresent;
    }

    @Override
    public final String fieldNotPresent(Field $field, Class $clazz) {
        String result = String.format(this.fieldNotPresent$str(), $field, $clazz);
        return result;
    }

    protected String fieldNotPresent$str() {
        return fieldNotPresent;
    }

    @Override
    public final String annotationAlreadyPresent(Class $annotationType) {
        String result = String.format(this.annotationAlreadyPresent$str(), $annotationType);
        return result;
    }

    protected String annotationAlreadyPresent$str() {
        return annotationAlreadyPresent;
    }

    @Override
    public final String methodNotPresent(Method $methodName, Class $clazz) {
        String result = String.format(this.methodNotPresent$str(), $methodName, $clazz);
        return result;
    }

    protected String methodNotPresent$str() {
        return methodNotPresent;
    }

    @Override
    public final String parameterMustNotBeNull(String $param) {
        // With %s, a null argument prints as "null", so a null $param gives "null parameter must
        // not be null".
        String result = String.format(this.parameterMustNotBeNull$str(), $param);
        return result;
    }

    protected String parameterMustNotBeNull$str() {
        return parameterMustNotBeNull;
    }

    @Override
    public final String annotationNotPresent(Class $annotationType) {
        String result = String.format(this.annotationNotPresent$str(), $annotationType);
        return result;
    }

    protected String annotationNotPresent$str() {
        return annotationNotPresent;
    }
}
