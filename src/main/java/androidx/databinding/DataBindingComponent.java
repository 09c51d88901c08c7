package androidx.databinding;

/** Written by the databinding compiler in a Gradle build; empty while no instance binding adapters exist. */
public interface DataBindingComponent {
}
