# Map the R8-shortened ViewDataBinding member names used by pre-generated binding classes
# back to androidx.databinding:databinding-runtime's real names (checked with javap on 9.0.0).
# usage: sed -E -i -f tools/deobfuscate-databinding.sed src/main/java/<pkg>/databinding/*.java
s/(^|[^A-Za-z0-9_])I\(/\1inflateInternal(/g
s/(^|[^A-Za-z0-9_])g\((component|bindingComponent|_bindingComponent|view|null)/\1bind(\2/g
s/(^|[^A-Za-z0-9_])J\(/\1mapBindings(/g
s/(^|[^A-Za-z0-9_])j\(/\1executeBindingsOn(/g
s/(^|[^A-Za-z0-9_.]|this\.|super\.)f0\(/\1setContainedBinding(/g
s/(^|[^A-Za-z0-9_.]|this\.|super\.)g0\(/\1setRootTag(/g
s/(^|[^A-Za-z0-9_.]|this\.|super\.)V\(\)/\1requestRebind()/g
s/public boolean L\(/protected boolean onFieldChange(/g
s/public void i\(\)/protected void executeBindings()/g
