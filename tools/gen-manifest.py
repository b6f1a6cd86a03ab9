#!/usr/bin/env python3
"""Lists the activities in the build (src/main/java minus app/build-excludes.txt, plus stubs/) and
rewrites the <activity> block (Activity subclasses only, direct or through a base class) between the BEGIN/END activities markers of src/main/AndroidManifest.xml."""
import os, re, sys, fnmatch
root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
ex = set(l.strip() for l in open(os.path.join(root, 'app/build-excludes.txt')) if l.strip() and not l.startswith('#'))
bases = {'BaseVMActivity', 'BaseActivity', 'AppCompatActivity', 'Activity', 'FragmentActivity'}
# started by another app (WeChat's login/bind and payment callbacks), so declared exported
exported = {'com.cn.lorrovik.wxapi.WXEntryActivity', 'com.cn.lorrovik.wxapi.WXPayEntryActivity'}
supers, abstract = {}, set()

def skip(t, i, op, cl):
    """index past the balanced op...cl group that starts at t[i] (or i when none starts there)"""
    if i >= len(t) or t[i] != op: return i
    depth = 0
    while i < len(t):
        depth += (t[i] == op) - (t[i] == cl)
        i += 1
        if depth == 0: break
    return i

def header(t, i):
    """the direct supertype's simple name of the class whose name ends at t[i] (Kotlin or Java)"""
    i = skip(t, i, '<', '>')
    m = re.match(r'\s*(?:(?:private|protected|internal|public)\s+)?(?:@\w+\s+)*(?:constructor\s*)?', t[i:])
    i = skip(t, i + m.end(), '(', ')')
    m = re.match(r'\s*(?::|extends)\s*([\w.]+)', t[i:])
    return m.group(1).split('.')[-1] if m else None

def scan(top, excl):
    for d, _, fs in os.walk(top):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), top)
            if not f.endswith(('.kt', '.java')) or (excl and rel in ex): continue
            t = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
            pkg = re.search(r'^package\s+([\w.]+)', t, re.M)
            for m in re.finditer(r'^((?:open |abstract |public |internal |final )*)class\s+(\w+)', t, re.M):
                name = pkg.group(1) + '.' + m.group(2)
                supers[name] = header(t, m.end())
                if 'abstract' in m.group(1): abstract.add(name)

def is_activity(name, seen=()):
    sup = supers.get(name)
    if sup is None or name in seen: return False
    if sup in bases: return True
    return any(is_activity(n, seen + (name,)) for n in supers if n.endswith('.' + sup))

scan(os.path.join(root, 'src/main/java'), True)
scan(os.path.join(root, 'stubs'), False)
found = {n for n in supers if n not in abstract and is_activity(n)}
mf = os.path.join(root, 'src/main/AndroidManifest.xml')
t = open(mf).read()
launcher = 'com.cn.lorrovik.demo.splash.SplashActivity'
lines = []
for name in sorted(found):
    short = name[len('com.cn.lorrovik'):] if name.startswith('com.cn.lorrovik.') else name
    if name == launcher:
        lines.append(f'''        <activity
            android:name="{short}"
            android:exported="true">
            <intent-filter>
                <action android:name="android.intent.action.MAIN" />
                <category android:name="android.intent.category.LAUNCHER" />
            </intent-filter>
        </activity>''')
    else:
        lines.append(f'        <activity\n            android:name="{short}"\n            android:exported="true" />' if name in exported
                     else f'        <activity android:name="{short}" />')
block = '        <!-- BEGIN activities -->\n' + '\n'.join(lines) + '\n        <!-- END activities -->'
t = re.sub(r'        <!-- BEGIN activities -->.*?<!-- END activities -->', block, t, flags=re.S)
open(mf, 'w').write(t)
print(len(found), 'activities')
