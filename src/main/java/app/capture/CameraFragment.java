/*
 * Shows a CameraX preview with a capture button, an options menu and picture-in-picture support.
 * onCreateView inflates the layout, turns on the menu and records the host activity. It then calls
 * setupViews, which finds the button and text, rebuilds the static appInfo, attaches the capture
 * click and lens-toggle long-click listeners, and calls startCamera. startCamera makes sure the
 * process-wide camera provider has an initialisation future, chains providerFuture from it and has
 * CameraTask kind 22 run when it completes. bindCamera binds a preview and imageCapture for the
 * lens that lensFacing selects; it calls requireView(), so the view must already exist.
 */
package app.capture;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.util.Rational;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.o_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.LensFacingCameraFilter;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentHostCallback;

import com.andwaves.camsnap.R;

import app.config.AppConfig;
import app.config.AppInfoKey;

import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import k0.l_2;

import n.h_2;
import n.m0_2;

import util.Utils;

public class CameraFragment extends Fragment {
    /**
     * Static, so each run of setupViews replaces it for every reader, including
     * ActionClickListener's lookup of the photo folder.
     */
    public static AppConfig appInfo;

    // 1 selects the back lens (lens facing 1), any other value the front lens (lens facing 0)
    public int lensFacing = 1;

    /**
     * ActionClickListener passes captures to it, and bindCamera binds it together with the
     * preview.
     */
    public ImageCapture imageCapture;
    /**
     * A single thread, so capture work submitted here runs one task at a time in submission order.
     * It is shut down when the fragment is destroyed.
     */
    public final ExecutorService cameraExecutor = Executors.newSingleThreadExecutor();
    /**
     * Holds the result of the first bindToLifecycle call in bindCamera.
     */
    public Camera camera;
    /**
     * Taken from the fragment host in onCreateView and null when there is no host. It is used for
     * appInfo, the dialogs and the permission toast.
     */
    public FragmentActivity hostActivity;
    /**
     * Inflated in onCreateView; setupViews finds its views here, so it must be set before
     * setupViews runs.
     */
    public View rootView;
    /**
     * Replaced each time startCamera runs.
     */
    public y.b_2 providerFuture;

    /**
     * Both are found by setupViews and hidden while the app is in picture-in-picture.
     */
    public TextView infoText = null;
    public Button captureButton = null;

    public final void bindCamera(ProcessCameraProvider cameraProvider) {
        PreviewView previewView;
        previewView = requireView().findViewById(R.id.preview_view);

        // The Preview is built straight from a default builder's config, which is validated first.
        // It gets the default surface-provider executor before the view's surface provider is
        // attached.
        Preview.SurfaceProvider surfaceProvider = previewView.getSurfaceProvider();
        Preview.Builder previewConfigBuilder = new Preview.Builder();
        PreviewConfig previewConfig = new PreviewConfig(OptionsBundle.from(previewConfigBuilder.mMutableConfig));
        ImageOutputConfig.validateConfig(previewConfig);

        Preview preview = new Preview(previewConfig);
        preview.mSurfaceProviderExecutor = Preview.DEFAULT_SURFACE_PROVIDER_EXECUTOR;
        preview.setSurfaceProvider(surfaceProvider);

        CameraSelector cameraSelector;
        // A lensFacing of 1 filters for lens facing 1; any other value filters for lens facing 0.
        // The selector's filter set holds only that one filter.
        if (1 == lensFacing) {
            LinkedHashSet set = new LinkedHashSet<>();
            set.add(new LensFacingCameraFilter(1));
            cameraSelector = new CameraSelector();
            cameraSelector.mCameraFilterSet = set;
        } else {
            LinkedHashSet set = new LinkedHashSet<>();
            set.add(new LensFacingCameraFilter(0));
            cameraSelector = new CameraSelector();
            cameraSelector.mCameraFilterSet = set;
        }

        // Both bindings are tied to this fragment's lifecycle. The first binds only the preview
        // and supplies camera; the second adds imageCapture with the same selector.
        camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview);
        cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);

        if (camera != null) {
            Utils.log(1, Thread.currentThread().getStackTrace(), "Camera bound successfully");
        } else {
            Utils.log(2, Thread.currentThread().getStackTrace(), "Failed to bind camera");
        }
        CameraInfo camInfo = camera.getCameraInfo();
        Utils.log(5, Thread.currentThread().getStackTrace(), "Selected camera state: " + camInfo.getCameraState());
        Utils.log(5, Thread.currentThread().getStackTrace(), "Selected lens facing: " + camInfo.getLensFacing());

        preview.setSurfaceProvider(previewView.getSurfaceProvider());
    }

    @Override
    public final void onResume() {
        // Setting mCalled takes the place of calling super.onResume(); the fragment manager checks
        // this flag after lifecycle callbacks.
        mCalled = true;
        FragmentActivity activity = requireActivity();
        activity.setTitle("CamSnap");
    }
    @Override
    public final void E() {}

    @Override
    public final void onDestroy() {
        // shutdown() lets tasks already submitted finish but rejects any new capture work.
        cameraExecutor.shutdown();
    }

    /**
     * Runs from onCreateView() on every view creation and again after permission request 56. Each
     * run rebuilds appInfo, reattaches both listeners and restarts the camera.
     */
    public final void setupViews() {
        captureButton = (Button) rootView.findViewById(R.id.button_capture);

        infoText = (TextView) rootView.findViewById(R.id.textView);
        Utils.log(4, Thread.currentThread().getStackTrace(), "");

        // A new config is built on each run, from this class, the fixed title, the app_name string
        // and hostActivity. hostActivity must already be set by onCreateView.
        appInfo = new AppConfig(
                this.getClass(),
                "CamSnap",
                requireContext().getResources().getString(R.string.app_name),
                hostActivity
        );

        // Kind 0 makes ActionClickListener take a photo with this fragment.
        captureButton.setOnClickListener(new ActionClickListener(0, this));

        captureButton.setOnLongClickListener(new ToggleLongClickListener(this));

        startCamera();
    }

    public final void startCamera() {
        Context context = requireContext();
        ProcessCameraProvider processCameraProvider;
        l_2 processCameraProviderLF;

        // The process-wide provider instance; holding its mLock means concurrent callers end up
        // sharing one initialisation future.
        processCameraProvider = ProcessCameraProvider.sAppInstance;
        Object lock = processCameraProvider.mLock;
        // create the provider's initialisation future only once
        synchronized (lock) {
            processCameraProviderLF = processCameraProvider.mCameraXInitializeFuture;
            if (processCameraProviderLF == null) {
                CameraX cameraX = new CameraX(context);
                processCameraProviderLF = w.q_2.o(new m0_2(processCameraProvider, 5, cameraX));
                processCameraProvider.mCameraXInitializeFuture = processCameraProviderLF;
            }
        }

        h_2 initialiser = new h_2(12, context);
        x.a_2 executor = Utils.mainThreadExecutor();
        providerFuture = y.f_2.g(
                processCameraProviderLF,
                new y.e_2(initialiser),
                executor
        );
        // When providerFuture completes, CameraTask kind 22 runs on the main thread with this
        // fragment. Each lens toggle calls startCamera again, which gives a new future and adds a
        // new listener.
        providerFuture.addListener(new CameraTask(22, this), ContextCompat.getMainExecutor(requireContext()));
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menu.clear();
        menuInflater.inflate(R.menu.fragment_8_menu, menu);
    }

    @Override public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        rootView = layoutInflater.inflate(R.layout.fragment_8_camx, viewGroup, false);

        // Turns the options menu on the first time only. The host's menu is rebuilt only when the
        // fragment is added and not hidden.
        if (!mHasMenu) {
            mHasMenu = true;
            if (isAdded() && !mHidden) {
                ((AppCompatActivity) mHost.mContext).getDelegate().invalidateOptionsMenu();
            }
        }
        FragmentHostCallback host = mHost;
        // hostActivity stays null when the fragment has no host.
        hostActivity = (host == null ? null : host.mActivity);

        // Because setupViews runs here, every new view creation rebuilds appInfo and restarts the
        // camera.
        setupViews();
        return rootView;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The fragment's root view, used as the parent for the dialogs.
        ViewGroup rootViewGroup = (ViewGroup) this.mView;

        if (item.getItemId() == R.id.action_pip) {
            Display display = requireActivity().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;
            // The ratio follows the display size. For example, a 1080×2400 display gives
            // Rational(1080, 2400), a portrait window with the screen's shape.
            Rational aspectRatio = new Rational(width, height);
            int p;
            p = Build.VERSION.SDK_INT;


            PictureInPictureParams.Builder pipBuilder = new PictureInPictureParams.Builder();
            pipBuilder.setAspectRatio(aspectRatio);

            if (p >= Build.VERSION_CODES.TIRAMISU) {
                o_2.j(pipBuilder);
            }

            requireActivity().enterPictureInPictureMode(pipBuilder.build());


            return true;
        }

        if (item.getItemId()==R.id.action_instructions) {
            // INSNAME names the instructions file, which is loaded as text into the dialog.
            String insHTMLPath = appInfo.getValue(AppInfoKey.INSNAME);
            Utils.showDialog(Utils.loadText(this.hostActivity, insHTMLPath),requireContext().getResources().getString(R.string.instructions),requireContext().getResources().getString(R.string.websiteaw), rootViewGroup, this.hostActivity);

            return true;
        }
        if (item.getItemId()==R.id.action_about) {
            // The text is a blank line, then APPNAME, VERNAME and APPMODE on one line (two spaces
            // before the mode). A blank line follows, then PKGNAME, a space, "vc" with VERCODE,
            // and a final newline.
            StringBuilder aboutStrBld = new StringBuilder("");
            AppConfig appCfg = appInfo;
            aboutStrBld.append("\n");
            aboutStrBld.append(appCfg.getValue(AppInfoKey.APPNAME));
            aboutStrBld.append(" ");
            aboutStrBld.append(appCfg.getValue(AppInfoKey.VERNAME));
            aboutStrBld.append("  ");
            aboutStrBld.append(appCfg.getValue(AppInfoKey.APPMODE));
            aboutStrBld.append("\n\n");
            aboutStrBld.append(appCfg.getValue(AppInfoKey.PKGNAME));
            aboutStrBld.append(" ");
            aboutStrBld.append("vc");
            aboutStrBld.append(appCfg.getValue(AppInfoKey.VERCODE));
            aboutStrBld.append("\n");

            FragmentActivity hostAc = this.hostActivity;
            String dialogTitle = hostAc.getString(R.string.about);
            String linkTitle = hostAc.getString(R.string.websiteaw);
            Utils.showDialog(aboutStrBld.toString(),dialogTitle,linkTitle,rootViewGroup, hostAc);

            return true;
        }

        // Items not handled here return false, so other handlers can still process them.
        return false;
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean entering) {
        LayoutInflater inflater;
        if (entering) {
            inflater = LayoutInflater.from(requireContext());
            inflater.inflate(R.layout.fragment_8_pip, null);

            // 512:1024 is a 1:2 portrait window.
            Rational aspectRatio = new Rational(512, 1024);

            // The picture-in-picture parameters are updated only on API 31 (S) and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PictureInPictureParams.Builder pipBuilder = new PictureInPictureParams.Builder();
                pipBuilder.setAspectRatio(aspectRatio);
                PictureInPictureParams params = e1.d_2.d(pipBuilder).build();

                if (params != null) {
                    requireActivity().setPictureInPictureParams(params);
                }
            }

            // INVISIBLE hides the controls but keeps their space in the layout.
            captureButton.setVisibility(View.INVISIBLE);
            infoText.setVisibility(View.INVISIBLE);

        } else {
            inflater = LayoutInflater.from(requireContext());
            inflater.inflate(R.layout.fragment_8_camx, null);

            // Leaving picture-in-picture shows the capture button and text again.
            captureButton.setVisibility(View.VISIBLE);
            infoText.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 56 reruns setupViews; any other code shows the warning toast.
        if (requestCode == 56) {
            setupViews();
        } else {
            Toast.makeText(hostActivity, "Permissions not granted. Some features may not work.", Toast.LENGTH_LONG).show();
        }
    }
}
