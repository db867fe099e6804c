/*
 * Immutable description of a component: its name, public interfaces, dependencies, type and
 * lifecycle codes, exported interfaces, and the factory that produces it. Static helpers either
 * return a mutable ComponentBuilder seeded with one interface or build a descriptor directly
 * around an existing instance.
 */
package app.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentDescriptor {
   public final String name;
   public final ComponentFactory factory;
   public final Set dependencies;
   public final int type;
   public final int lifecycle;
   public final Set exportedInterfaces;
   public final Set publicInterfaces;

   public ComponentDescriptor(String name, Set publicInterfaces, Set dependencies, int type, int lifecycle, ComponentFactory factory, Set exportedInterfaces) {
      this.name = name;
      // Each set is wrapped in a read-only view rather than copied, so later changes to the passed
      // set still show through.
      this.publicInterfaces = Collections.unmodifiableSet(publicInterfaces);
      this.dependencies = Collections.unmodifiableSet(dependencies);
      this.type = type;
      this.lifecycle = lifecycle;
      this.factory = factory;
      this.exportedInterfaces = Collections.unmodifiableSet(exportedInterfaces);
   }

   public static ComponentBuilder builderFor(QualifiedType anInterface) {
      QualifiedType[] additionalInterfaces = new QualifiedType[0];
      ComponentBuilder builder = new ComponentBuilder();
      builder.name = null;
      HashSet interfaces = new HashSet();
      builder.interfaces = interfaces;
      builder.dependencies = new HashSet();
      builder.instantiation = 0;
      builder.type = 0;
      builder.events = new HashSet();
      interfaces.add(anInterface);

      // The extra-interface array is empty, so this loop and the addAll below add nothing. The
      // builder starts with only anInterface, zero instantiation and type, and no name.
      for (QualifiedType additional : additionalInterfaces) {
         CommonChecks.checkNotNull(additional, "Null interface");
      }

      Collections.addAll((HashSet)builder.interfaces, additionalInterfaces);
      return builder;
   }

   public static ComponentBuilder builderForClass(Class anInterface) {
      return new ComponentBuilder(anInterface, new Class[0]);
   }

   public static ComponentDescriptor createComponent(Object instance, Class anInterface, Class... additionalInterfaces) {
      HashSet interfaces = new HashSet();
      HashSet dependencies = new HashSet();
      HashSet exported = new HashSet();
      interfaces.add(QualifiedType.of(anInterface));

      // Each extra interface is null-checked and added next to the main one, so duplicates
      // collapse in the set.
      for (Class additional : additionalInterfaces) {
         CommonChecks.checkNotNull(additional, "Null interface");
         interfaces.add(QualifiedType.of(additional));
      }

      InstanceFactory factory = new InstanceFactory(instance);
      // The result has a null name, type 0, lifecycle 0, and an InstanceFactory around the given
      // instance.
      return new ComponentDescriptor((String)null, new HashSet(interfaces), new HashSet(dependencies), 0, 0, factory, exported);
   }

   @Override
   public final String toString() {
      // The interface and dependency lists print in each set's iteration order, which a HashSet
      // does not fix.
      return "Component<" + Arrays.toString(this.publicInterfaces.toArray()) + ">{type=" + this.type + ", lifecycle=" + this.lifecycle + ", deps=" + Arrays.toString(this.dependencies.toArray()) + "}";
   }
}
