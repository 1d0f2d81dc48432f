/*
 * Draws a debug view of a physics World with one ShapeRenderer. The public a(World, Matrix4) sets
 * the projection, runs a line pass over bodies and joints, ends it, then runs a separate point
 * pass for contacts. Outline colours come from a(Body), and every polyline goes through the
 * a(Vector2[], int, Color, boolean) helper, fed from the static scratch array j_2. Scratch vectors
 * and lists are reused on each call instead of allocated, and the flags set in the constructor
 * pick what is drawn.
 */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.joints.PulleyJoint;
import com.badlogic.gdx.utils.Array;

/** Renders a Box2D World */
public final class Box2DDebugRenderer {
	/** temporary vectors **/
	private static final Vector2[] j_2 = new Vector2[1000];
	/**
	 * Scratch points for bounding-box corners. Being static, they are shared by every instance of
	 * this class.
	 */
	private static final Vector2 k = new Vector2();
	private static final Vector2 l = new Vector2();
	/**
	 * Reused lists for bodies and joints, so no new list is allocated on each render call.
	 */
	private static final Array m = new Array();
	private static final Array n = new Array();

	/**
	 * a(Body) returns this ahead of every other colour whenever the body's k() is false.
	 */
	public final Color b_3 = new Color( 0.5f, 0.5f, 0.3f, 1.f );

	/** color for static bodies **/
	public final Color c = new Color( 0.5f, 0.9f, 0.5f, 1.f );

	/** color for kinematic bodies **/
	public final Color d = new Color( 0.5f, 0.5f, 0.9f, 1.f );

	/**
	 * a(Body) returns this for a body that is neither static nor kinematic and whose i() is false;
	 * f is used when i() is true.
	 */
	public final Color e = new Color( 0.6f, 0.6f, 0.6f, 1.f );

	public final Color f = new Color( 0.9f, 0.7f, 0.7f, 1.f );

	/** color for all joints **/
	public final Color g = new Color( 0.5f, 0.8f, 0.8f, 1.f );

	/** color for Aabb's **/
	public final Color h = new Color( 1.f, 0.f, 1.f, 1.0f );

	/** color for the lines drawn from body centers **/
	public final Color i = new Color( 1.f, 0f, 0f, 1f );

	/**
	 * Per-renderer scratch points: w keeps the first point of a polyline or circle for closing it,
	 * y the previous point, x the circle point being computed.
	 */
	private final Vector2 w = new Vector2();
	private final Vector2 x = new Vector2();
	private final Vector2 y = new Vector2();
	/**
	 * Static scratch for a circle's world centre (u) and axis (v); center and axis in the render
	 * loop are these same objects.
	 */
	private static Vector2 u = new Vector2();
	private static Vector2 v = new Vector2();

	protected ShapeRenderer a = new ShapeRenderer();

	private boolean o_2;
	private boolean p;
	private boolean q_2;
	private boolean r;
	private boolean s;
	private boolean t;

	public Box2DDebugRenderer() {
		this( (byte)0 );
	}

	/**
	 * Refills all 1000 shared scratch vectors. Polygon and chain vertex counts must stay at or
	 * below 1000, the length of j_2.
	 */
	private Box2DDebugRenderer( byte marker ) {
		// create vertices to be reused in debug drawing
		for ( int i = 0; i < j_2.length; i++ )
			j_2[i] = new Vector2();

		// On by default: fixture outlines (o_2), joints (p), bodies failing k() (r) and contact
		// points (t). Off by default: bounding boxes (q_2) and velocity lines (s).
		this.o_2 = true;
		this.p = true;
		this.q_2 = false;
		this.r = true;
		this.s = false;
		this.t = true;
	}

	/**
	 * The k() test comes first, so b_3 overrides every type colour. After it come static, then
	 * kinematic, and then i() chooses between e and f.
	 */
	private Color a( Body body ) {
		// For example, a kinematic body whose k() is true gets d, while a static body whose k() is
		// false still gets b_3.
		return !body.k() ? b_3 : body.h() == b.StaticBody ? c : body.h() == b.KinematicBody ? d
				: !body.i() ? e : f;
	}

	private void a( Vector2 p1, Vector2 p2, Color color ) {
		a.a( color );
		a.c( p1.x, p1.y, p2.x, p2.y );
	}

	/**
	 * Draws count vertices as one connected line starting at vertices[0]. With closeLine set, a
	 * segment back to the first vertex is added. A count of 1 draws only a zero-length closing
	 * segment.
	 */
	private void a( Vector2[] vertices, int count, Color color, boolean closeLine ) {
		a.a( color.p, color.q, color.r, color.s );
		// y starts as the previous point and w as the first; each step draws from y to the next
		// vertex and moves y on. For a triangle, count 3 draws 0-1 and 1-2, and closing adds the
		// segment between vertex 0 and vertex 2.
		y.a( vertices[0] );
		w.a( vertices[0] );
		for ( int i = 1; i < count; i++ ) {
			Vector2 v = vertices[i];
			a.c( y.x, y.y, v.x, v.y );
			y.a( v );
		}

		if ( closeLine ) {
			a.c( w.x, w.y, y.x, y.y );
		}
	}

	/** Renders the provided {@link World} with the provided projection matrix.
	 * 
	 * @param world the World to render
	 * @param projMatrix the projection matrix */
	public final void a( World world, Matrix4 projMatrix ) {
		a.a( projMatrix );
		a.a( com.badlogic.gdx.graphics.glutils.o.Line );

		// Bodies are fetched only when outlines or bounding boxes are wanted.
		if ( o_2 || q_2 ) {
			world.a( m );
			for ( Body body : (Iterable<Body>)m ) {
				// With r true, the default, bodies whose k() is false are still drawn, in b_3.
				if ( !body.k() && !r ) continue;
				Transform xf = body.a();
				for ( Fixture fix : (Iterable<Fixture>)body.l() ) {
					if ( o_2 ) {
						Color color = a( body );
						if ( fix.a() == q.Circle ) {
							CircleShape circle = (CircleShape)fix.b();

							// u and v are static scratch, so the centre and axis must be used
							// before the next circle overwrites them.
							u.a( circle.a() );
							xf.a( u );
							Vector2 center = u;
							float radius = circle.b();
							// The last segment runs from the centre along (xf.a[2], xf.a[3])
							// scaled by radius, so with (1, 0) and radius 2 it ends 2 units to the
							// right of the centre.
							Vector2 axis = v.a( xf.a[2], xf.a[3] );

							a.a( color.p, color.q, color.r, color.s );
							float angle = 0;
							// 20 segments of 2π/20 (18°) each. Point 0 is kept in w so the circle
							// can be closed after the loop.
							float angleStep = (float)( 2 * Math.PI / 20 );
							for ( int j = 0; j < 20; j++ ) {
								// Point j lies at angle j × 18°; with centre (0, 0) and radius 1,
								// j = 5 gives (cos 90°, sin 90°) = (0, 1).
								x.a( (float)Math.cos( angle ) * radius + center.x, (float)Math.sin( angle ) * radius + center.y );
								if ( j == 0 ) {
									y.a( x );
									w.a( x );
								} else {
									a.c( y.x, y.y, x.x, x.y );
									y.a( x );
								}
								angle += angleStep;
							}
							// Closes the outline from point 0, kept in w, to point 19, left in y.
							a.c( w.x, w.y, y.x, y.y );
							a.c( center.x, center.y, center.x + axis.x * radius, center.y + axis.y * radius );
						} else if ( fix.a() == q.Edge ) {
							EdgeShape edge = (EdgeShape)fix.b();
							// Both end points are read into j_2[0] and j_2[1], transformed in
							// place, and drawn closed, so the same pair gets a second, reversed
							// segment.
							edge.a( j_2[0] );
							edge.b( j_2[1] );
							xf.a( j_2[0] );
							xf.a( j_2[1] );
							a( j_2, 2, color, true );
						} else if ( fix.a() == q.Polygon ) {
							PolygonShape poly = (PolygonShape)fix.b();
							final int vertexCount = poly.a();
							for ( int j = 0; j < vertexCount; j++ ) {
								poly.a( j, j_2[j] );
								xf.a( j_2[j] );
							}
							a( j_2, vertexCount, color, true );
						} else if ( fix.a() == q.Chain ) {
							ChainShape loop = (ChainShape)fix.b();
							final int vertexCount = loop.a();
							for ( int j = 0; j < vertexCount; j++ ) {
								loop.a( j, j_2[j] );
								xf.a( j_2[j] );
							}
							// Chains are drawn open (closeLine false), unlike edges and polygons.
							a( j_2, vertexCount, color, false );
						}
						// This sits inside the fixture loop, so a body with several fixtures draws
						// its velocity line once per fixture.
						if ( s ) {
							Vector2 bodyCenter = body.b();
							Vector2 vel = body.e().b( bodyCenter );
							a( bodyCenter, vel, i );
						}
					}
					// Bounding boxes are drawn in h for circle and polygon fixtures only; edges
					// and chains get none.
					if ( q_2 ) {
						if ( fix.a() == q.Circle ) {
							CircleShape circle = (CircleShape)fix.b();
							float radius = circle.b();
							j_2[0].a( circle.a() );
							// The circle's box is centre ± radius. For example, centre (2, 3) with
							// radius 1 gives corners (1, 2) and (3, 4).
							j_2[0].a( xf.b() ).b( xf.a() );
							k.a( j_2[0].x - radius, j_2[0].y - radius );
							l.a( j_2[0].x + radius, j_2[0].y + radius );
							// Corners go (min, min), (max, min), (max, max), (min, max), so the
							// closed four-point line traces the rectangle; the polygon box below
							// uses the same order.
							j_2[0].a( k.x, k.y );
							j_2[1].a( l.x, k.y );
							j_2[2].a( l.x, l.y );
							j_2[3].a( k.x, l.y );
							a( j_2, 4, h, true );
						} else if ( fix.a() == q.Polygon ) {
							PolygonShape poly = (PolygonShape)fix.b();
							final int vertexCount = poly.a();
							poly.a( 0, j_2[0] );
							// k and l both start at vertex 0, then widen to the minimum and
							// maximum of the remaining vertices.
							k.a( xf.a( j_2[0] ) );
							l.a( k );

							// For example, transformed vertices (0, 0), (2, 1) and (1, 3) leave k
							// at (0, 0) and l at (2, 3).
							for ( int j = 1; j < vertexCount; j++ ) {
								poly.a( j, j_2[j] );
								xf.a( j_2[j] );
								k.x = Math.min( k.x, j_2[j].x );
								k.y = Math.min( k.y, j_2[j].y );
								l.x = Math.max( l.x, j_2[j].x );
								l.y = Math.max( l.y, j_2[j].y );
							}
							j_2[0].a( k.x, k.y );
							j_2[1].a( l.x, k.y );
							j_2[2].a( l.x, l.y );
							j_2[3].a( k.x, l.y );
							a( j_2, 4, h, true );
						}
					}
				}
			}
		}

		if ( p ) {
			world.b( n );
			for ( Joint joint : (Iterable<Joint>)n ) {
				Body b1 = joint.b();
				Body b2 = joint.c();
				Transform xf1 = b1.a();
				Transform xf2 = b2.a();
				// x1 and x2 are fetched for every joint but read only in the last branch.
				Vector2 x1 = xf1.a();
				Vector2 x2 = xf2.a();
				Vector2 p1 = joint.d();
				Vector2 p2 = joint.e();

				// Distance and mouse joints draw a single segment from d() to e(). Pulleys draw
				// both ropes plus the line from s1 to s2. Every other type draws body position,
				// anchor, anchor, body position.
				if ( joint.a() == j.DistanceJoint ) {
					a( p1, p2, g );
				} else if ( joint.a() == j.PulleyJoint ) {
					PulleyJoint pulley = (PulleyJoint)joint;
					Vector2 s1 = pulley.g();
					Vector2 s2 = pulley.h();
					a( s1, p1, g );
					a( s2, p2, g );
					a( s1, s2, g );
				} else if ( joint.a() == j.MouseJoint ) {
					a( joint.d(), joint.e(), g );
				} else {
					// Draws body 1 to its anchor, anchor to anchor, then body 2 to its anchor;
					// when the anchors coincide the middle segment has zero length.
					a( x1, p1, g );
					a( p1, p2, g );
					a( x2, p2, g );
				}
			}
		}

		// The line pass is closed here so the point pass can begin with its own shape type.
		a.a();
		if ( t ) {

			a.a( com.badlogic.gdx.graphics.glutils.o.Point );
			for ( Contact contact : (Iterable<Contact>)world.b() ) {
				WorldManifold manifold = contact.a();
				// Only contacts with at least one manifold point are drawn, and only the first
				// point of each. Its colour comes from the body returned by contact.b().d().
				if ( manifold.b() != 0 ) {
					Vector2 worldManifoldPoint = manifold.a()[0];
					Body manifoldBody = contact.b().d();

					// The colour follows the same a(Body) rule as the outlines, so the point
					// matches that body's outline colour.
					a.a( a( manifoldBody ) );
					a.a( worldManifoldPoint.x, worldManifoldPoint.y );
				}
			}

			a.a();
		}
	}
}
