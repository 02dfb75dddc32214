package unnamed;

public interface TargetOptions extends ConfigBase {
   /**
    * Config keys for a target's name and class. Both default to null.
    */
   ConfigKey TARGET_NAME = new ConfigKey("camerax.core.target.name", String.class, null);
   ConfigKey TARGET_CLASS = new ConfigKey("camerax.core.target.class", Class.class, null);
}
