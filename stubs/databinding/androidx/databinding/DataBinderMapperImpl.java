// Stand-in for androidx.databinding (the build's merged mapper), written from the app's callers: the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends com.aldevik.DataBinderMapperImpl {
}
