#!/usr/bin/env python3
"""Lists the activities in the build (src/main/java minus app/build-excludes.txt, plus stubs/) and
rewrites the <activity> block between the BEGIN/END activities markers of src/main/AndroidManifest.xml."""
import os, re, sys, fnmatch
root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
ex = set(l.strip() for l in open(os.path.join(root, 'app/build-excludes.txt')) if l.strip() and not l.startswith('#'))
bases = {'BaseVMActivity', 'BaseActivity', 'AppCompatActivity', 'Activity', 'FragmentActivity'}
found = {}
def scan(top, excl):
    for d, _, fs in os.walk(top):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), top)
            if not f.endswith(('.kt', '.java')) or (excl and rel in ex): continue
            t = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
            pkg = re.search(r'^package\s+([\w.]+)', t, re.M)
            for m in re.finditer(r'^(?:open |abstract |public |internal )*class\s+(\w+)[^{]*?(?::|extends)\s*([\w.]+)', t, re.M):
                if 'abstract' in t[m.start():m.start()+40]: continue
                if m.group(2).split('.')[-1] in bases:
                    found[pkg.group(1) + '.' + m.group(1)] = True
scan(os.path.join(root, 'src/main/java'), True)
scan(os.path.join(root, 'stubs'), False)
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
        lines.append(f'        <activity android:name="{short}" />')
block = '        <!-- BEGIN activities -->\n' + '\n'.join(lines) + '\n        <!-- END activities -->'
t = re.sub(r'        <!-- BEGIN activities -->.*?<!-- END activities -->', block, t, flags=re.S)
open(mf, 'w').write(t)
print(len(found), 'activities')
