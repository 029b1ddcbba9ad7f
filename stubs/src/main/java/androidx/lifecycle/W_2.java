// Stand-in for AndroidX lifecycle's ViewModelProvider.Factory (obfuscated name and method).
package androidx.lifecycle;

import app.data.ModelExtras;

public interface W_2 {
    T_2 h(Class<?> modelClass, ModelExtras extras);
}
