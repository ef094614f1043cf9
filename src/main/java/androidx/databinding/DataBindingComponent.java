package androidx.databinding;

/**
 * The app's binding component: the type that every binding class takes in its constructor and that
 * DataBindingUtil hands to the mappers. The app's binding adapters are all static methods, so the
 * component has no adapter instances to give out.
 */
public interface DataBindingComponent {
}
